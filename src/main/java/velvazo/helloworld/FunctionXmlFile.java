/*
 * Persists the user's saved functions in one XML file. readFunctions pull-parses every function
 * element into SavedFunction objects. addFunction appends by reading the whole list, adding one
 * entry and rewriting the file from scratch, so the new file holds whatever readFunctions returned
 * plus the new entry.
 */
package velvazo.helloworld;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

// The user's saved functions, one <function> element each
final class FunctionXmlFile {

    FunctionXmlFile(String folder, String fileName)
    {
        this.file = new File(folder, fileName);
    }

    // An empty list when there is no file yet
    final List<SavedFunction> readFunctions()
    {
        List<SavedFunction> functions = new ArrayList<SavedFunction>();
        try {
            FileInputStream in = new FileInputStream(file);
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                // Only start tags named function count; the root functions tag and any other
                // element are passed over.
                if (parser.getEventType() == XmlPullParser.START_TAG && "function".equals(parser.getName())) {
                    // getAttributeValue returns null for a missing attribute. A name that exp4j's
                    // Function constructor rejects throws here and lands in the catch below, so
                    // the list keeps only the entries before it.
                    functions.add(new SavedFunction(parser.getAttributeValue(null, "name"),
                            parser.getAttributeValue(null, "description"),
                            parser.getAttributeValue(null, "expression")));
                }
            }
            in.close();
        } catch (FileNotFoundException e) {
            // Nothing saved yet
        } catch (Exception e) {
            // Parse and I/O errors are only logged, and the functions read so far are still
            // returned.
            e.printStackTrace();
        }
        return functions;
    }

    final void addFunction(SavedFunction function) throws IOException
    {
        // Reading comes first because opening the output stream below truncates the file, so the
        // old entries must already be in memory.
        List<SavedFunction> functions = readFunctions();
        functions.add(function);
        // Creates the XmlFiles folder on the first save, since FileOutputStream cannot create
        // missing parent folders.
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        XmlSerializer serializer = Xml.newSerializer();
        serializer.setOutput(out, "UTF-8");
        serializer.startDocument("UTF-8", true);
        serializer.startTag(null, "functions");
        for (SavedFunction saved : functions) {
            serializer.startTag(null, "function");
            serializer.attribute(null, "name", saved.getName());
            serializer.attribute(null, "description", saved.getDescription());
            serializer.attribute(null, "expression", saved.getExpression());
            serializer.endTag(null, "function");
        }
        serializer.endTag(null, "functions");
        serializer.endDocument();
        out.close();
    }

    private final File file;
}
