/*
 * Holds a name paired with a meghdar string, both set by the only constructor and changeable
 * through setters.
 */
package com.quanovia.gardeshgarnew.Models.ServiceModels;

public class ServiceEventDetail {
    private String name = "";
    private String meghdar = "";

    /**
     * Both arguments replace the empty-string defaults, so a null argument leaves its field null.
     */
    public ServiceEventDetail(String name,String meghdar) {
        this.name = name;
        this.meghdar = meghdar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMeghdar() {
        return meghdar;
    }

    public void setMeghdar(String meghdar) {
        this.meghdar = meghdar;
    }
}
