package com.quanovia.gardeshgarnew.Models.PlaceModels;

/**
 * The backend's answer to place/store and place/picture: {"response": "..."}.
 */
public class SimpleResponse {
    private String response;

    public String getResponse() {
        return response;
    }
}
