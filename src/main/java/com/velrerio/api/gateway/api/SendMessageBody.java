/*
 * Immutable request body for sendMessage, holding the message text and a security token. With a
 * Gson converter the JSON keys are the Java field names, since no @SerializedName is present.
 * equals accepts null fields, but hashCode calls hashCode on both, so it expects both to be
 * non-null and throws NullPointerException otherwise.
 */
package com.velrerio.api.gateway.api;

import B5.k_2;

public final class SendMessageBody {

    private final String content;

    private final String securityToken;

    public SendMessageBody(String content, String securityToken) {
        this.content = content;
        this.securityToken = securityToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendMessageBody)) {
            return false;
        }
        SendMessageBody sendMessageBody = (SendMessageBody) obj;
        if (!k_2.a(this.content, sendMessageBody.content)) {
            return false;
        }
        return k_2.a(this.securityToken, sendMessageBody.securityToken);
    }

    @Override
    public final int hashCode() {
        return this.securityToken.hashCode() + (this.content.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SendMessageBody(content=" + this.content + ", securityToken=" + this.securityToken + ")";
    }
}
