/*
 * Describes an uploaded file as six Gson-mapped fields: content type, disposition, a header map,
 * length, name and file name. The fields are final and start as null. equals, hashCode and
 * toString cover all six in the same order.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class IFormFile {
  @SerializedName("contentType")
  private final String contentType = null;

  @SerializedName("contentDisposition")
  private final String contentDisposition = null;

  /**
   * Maps each header name to a list of values; Map.equals compares entry by entry, so key order
   * does not matter but value order inside each list does.
   */
  @SerializedName("headers")
  private final Map<String, List<String>> headers = null;

  @SerializedName("length")
  private final Long length = null;

  @SerializedName("name")
  private final String name = null;

  @SerializedName("fileName")
  private final String fileName = null;


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
        return true;
        }
        // getClass is used instead of instanceof, so a subclass instance is never equal to an
        // IFormFile.
        if (o == null || getClass() != o.getClass()) {
        return false;
        }
        IFormFile iFormFile = (IFormFile) o;
        return Objects.equals(this.contentType, iFormFile.contentType) &&
            Objects.equals(this.contentDisposition, iFormFile.contentDisposition) &&
            Objects.equals(this.headers, iFormFile.headers) &&
            Objects.equals(this.length, iFormFile.length) &&
            Objects.equals(this.name, iFormFile.name) &&
            Objects.equals(this.fileName, iFormFile.fileName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(contentType, contentDisposition, headers, length, name, fileName);
    }

    /**
     * A null value prints "null"; otherwise each "\n" in its text gains four spaces after it so
     * nested lines stay under their field.
     */
    public final String indent(Object value) {
        if (value == null) {
        return "null";
        }
        return value.toString().replace("\n", "\n    ");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IFormFile {\n");
        sb.append("    contentType: ").append(indent(this.contentType)).append("\n");
        sb.append("    contentDisposition: ").append(indent(this.contentDisposition)).append("\n");
        // The map prints through Map.toString, for example {a=[x, y]}.
        sb.append("    headers: ").append(indent(this.headers)).append("\n");
        sb.append("    length: ").append(indent(this.length)).append("\n");
        sb.append("    name: ").append(indent(this.name)).append("\n");
        sb.append("    fileName: ").append(indent(this.fileName)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
