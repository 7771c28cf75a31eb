package velvazo.helloworld;

// One built-in function of a category, as listed in the function menu
final class FunctionEntry {

    FunctionEntry(String name, String description, String example)
    {
        this.name = name;
        this.description = description;
        this.example = example;
    }

    final String name;
    final String description;
    final String example;
}
