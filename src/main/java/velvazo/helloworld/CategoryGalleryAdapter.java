/*
 * Adapts a fixed array of names to a gallery by inflating the given layout for each position and
 * writing the name into its gallery_textview. The position doubles as the item id, and getItem
 * returns the name string itself.
 */
package velvazo.helloworld;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

// Shows each function category's name in the gallery
final class CategoryGalleryAdapter extends BaseAdapter {

    CategoryGalleryAdapter(Context context, String[] names, int layout)
    {
        this.context = context;
        this.names = names;
        this.layout = layout;
    }

    @Override
    public final int getCount()
    {
        return names.length;
    }

    @Override
    public final Object getItem(int position)
    {
        return names[position];
    }

    @Override
    public final long getItemId(int position)
    {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        // A fresh view is inflated on every call and convertView is ignored, so no recycled view
        // can carry an old name.
        View item = LayoutInflater.from(context).inflate(layout, null);
        ((TextView) item.findViewById(R.id.gallery_textview)).setText(names[position]);
        return item;
    }

    private final Context context;
    private final String[] names;
    private final int layout;
}
