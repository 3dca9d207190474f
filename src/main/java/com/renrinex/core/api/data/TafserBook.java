package com.renrinex.core.api.data;

import com.google.gson.annotations.SerializedName;

/**
 * A library book: its database file, where to download it and its category (1 tafser, 2 elom,
 * 3 translations).
 */
public class TafserBook {
    @SerializedName("name")
    private String name;
    @SerializedName("name_en")
    private String name_en;
    @SerializedName("file_name")
    private String fileName;
    @SerializedName("url")
    private String url;
    @SerializedName("category")
    private int category;

    public String getName() {
        return name;
    }

    public String getName_en() {
        return name_en;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }

    public int getCategory() {
        return category;
    }
}
