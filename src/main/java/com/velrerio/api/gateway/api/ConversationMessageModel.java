/*
 * Holds one chat message decoded by Gson from JSON, with each private field bound to a snake_case
 * key through @SerializedName. The class has no setters or constructor arguments, so Gson fills
 * the fields by reflection while decoding. Getters expose the values read-only. equals, hashCode
 * and toString all cover the same eight fields, so two decoded copies of one message compare
 * equal.
 */
package com.velrerio.api.gateway.api;

import B5.k_2;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

public final class ConversationMessageModel {

    @SerializedName("content")
    private String content;

    /**
     * Gson leaves this null when the key is absent from the JSON; the date string is parsed by
     * whatever date handling the Gson instance is configured with.
     */
    @SerializedName("creation_date")
    private Date creationDate;

    @SerializedName("id_message")
    private int idMessage;

    /**
     * Gson matches on the annotation string, not the Java name, so the string must stay exactly as
     * the server sends it while the field and getter can be renamed freely.
     */
    @SerializedName("id_payee_recepient")
    private int idPayeeRecepient;

    @SerializedName("id_payee_sender")
    private int idPayeeSender;

    @SerializedName("is_edited")
    private boolean isEdited;

    @SerializedName("is_read")
    private boolean isRead;

    @SerializedName("is_removed")
    private boolean isRemoved;

    public final String getContent() {
        return this.content;
    }

    public final Date getCreationDate() {
        return this.creationDate;
    }

    public final int getIdMessage() {
        return this.idMessage;
    }

    public final int getIdPayeeRecepient() {
        return this.idPayeeRecepient;
    }

    public final int getIdPayeeSender() {
        return this.idPayeeSender;
    }

    public final boolean isEdited() {
        return this.isEdited;
    }

    public final boolean isRead() {
        return this.isRead;
    }

    public final boolean isRemoved() {
        return this.isRemoved;
    }

    @Override
    public final int hashCode() {
        // Builds a base-31 polynomial over the same fields equals compares, counting null content
        // or date as 0 and mapping booleans to 1231/1237 as Boolean.hashCode does; isRemoved is
        // folded in before isRead, matching equals. With both strings null, all ids 0 and all
        // flags false, the value is 0 through the id steps, then 1237, then 39584, then 1228341;
        // larger inputs wrap silently in int arithmetic.
        return (((((((this.creationDate == null ? 0 : this.creationDate.hashCode()) + ((this.content == null ? 0 : this.content.hashCode()) * 31)) * 31 + this.idMessage) * 31 + this.idPayeeRecepient) * 31 + this.idPayeeSender) * 31 + (this.isEdited ? 1231 : 1237)) * 31 + (this.isRemoved ? 1231 : 1237)) * 31 + (this.isRead ? 1231 : 1237);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationMessageModel)) {
            return false;
        }
        ConversationMessageModel conversationMessageModel = (ConversationMessageModel) obj;
        if (!k_2.a(this.content, conversationMessageModel.content)) {
            return false;
        }
        if (!k_2.a(this.creationDate, conversationMessageModel.creationDate)) {
            return false;
        }
        if (this.idMessage != conversationMessageModel.idMessage) {
            return false;
        }
        if (this.idPayeeRecepient != conversationMessageModel.idPayeeRecepient) {
            return false;
        }
        if (this.idPayeeSender != conversationMessageModel.idPayeeSender) {
            return false;
        }
        if (this.isEdited != conversationMessageModel.isEdited) {
            return false;
        }
        if (this.isRemoved != conversationMessageModel.isRemoved) {
            return false;
        }
        return this.isRead == conversationMessageModel.isRead;
    }

    @Override
    public final String toString() {
        // Fields are copied to locals and appended in order; a null content or date prints as the
        // text null through StringBuilder.append.
        String str = this.content;
        Date date = this.creationDate;
        int idMessage = this.idMessage;
        int idPayeeRecepient = this.idPayeeRecepient;
        int idPayeeSender = this.idPayeeSender;
        boolean isEdited = this.isEdited;
        boolean isRemoved = this.isRemoved;
        boolean isRead = this.isRead;
        StringBuilder sb = new StringBuilder("ConversationMessageModel(content=");
        sb.append(str);
        sb.append(", creationDate=");
        sb.append(date);
        sb.append(", idMessage=");
        sb.append(idMessage);
        sb.append(", idPayeeRecepient=");
        sb.append(idPayeeRecepient);
        sb.append(", idPayeeSender=");
        sb.append(idPayeeSender);
        sb.append(", isEdited=");
        sb.append(isEdited);
        sb.append(", isRemoved=");
        sb.append(isRemoved);
        sb.append(", isRead=");
        sb.append(isRead);
        sb.append(")");
        return sb.toString();
    }
}
