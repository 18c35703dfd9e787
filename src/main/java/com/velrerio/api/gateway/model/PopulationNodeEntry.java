/*
 * Models a node of a population hierarchy as parsed by Gson. Because children holds nested nodes
 * of the same type, a whole subtree arrives in one object. Other classes here reuse it for page
 * records, organisation trees and parents.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A node of a population hierarchy: a person or an organisation unit, with its picture, type,
 * access token and children.
 */
public class PopulationNodeEntry {
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("picture")
    private String picture = null;

    /**
     * The node kind as a number; this class gives the values no names.
     */
    @SerializedName("type")
    private Integer type = null;

    @SerializedName("children")
    private List<PopulationNodeEntry> children = null;

    @SerializedName("token")
    private String token = null;

    /**
     * A second integer id beside id; the code does not relate the two.
     */
    @SerializedName("uniqueId")
    private Integer uniqueId = null;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPicture() {
        return picture;
    }

    public Integer getType() {
        return type;
    }

    public List<PopulationNodeEntry> getChildren() {
        return children;
    }

    public String getToken() {
        return token;
    }

    public Integer getUniqueId() {
        return uniqueId;
    }
}
