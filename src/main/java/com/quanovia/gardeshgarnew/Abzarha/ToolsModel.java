package com.quanovia.gardeshgarnew.Abzarha;

/**
 * One tool of the tools list, shown by its name.
 */
public class ToolsModel {
    private String name;

    public ToolsModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
