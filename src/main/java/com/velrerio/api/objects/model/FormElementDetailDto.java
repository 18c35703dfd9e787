package com.velrerio.api.objects.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;
import java.util.UUID;

/**
 * A component of a form template of the objects service: its id, component type and the id of
 * the value it mentions.
 */
public class FormElementDetailDto {
    @SerializedName("id")
    private UUID id = null;

    @SerializedName("type")
    private Integer type = null;

    @SerializedName("mentionId")
    private String mentionId = null;

    public UUID getId() {
        return id;
    }

    // The id again, under the short name one caller uses.
    public UUID c() {
        return getId();
    }

    public Integer getType() {
        return type;
    }

    public String getMentionId() {
        return mentionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FormElementDetailDto other = (FormElementDetailDto) o;
        return Objects.equals(this.id, other.id) && Objects.equals(this.type, other.type)
                && Objects.equals(this.mentionId, other.mentionId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, type, mentionId);
    }
}
