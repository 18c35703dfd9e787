/*
 * Holds one notification document as immutable fields and derives what the screens ask from them:
 * a file name and extension that are never null, a plain-text summary of the HTML definition, and
 * whether the user still has to decide on the document. Copies come from copyWith, or from
 * copyWith$default when only some fields change. Equality and hashing cover every field, so two
 * documents built from the same server data compare equal. The nested Status types carry the
 * numeric codes that validateDocument sends.
 */
package app.notification.document;

import android.text.Html;

import com.velrerio.api.gateway.model.NotificationFile;

import java.util.Date;
import java.util.Objects;

/**
 * A document attached to a notification, with its validation status.
 * Status codes: -2 action needed, -3 approved, -4 rejected.
 */
public final class UserDocument implements c.c.a.a.h {
    /**
     * isReview is the only method here that compares against this code; the decision codes -3 and
     * -4 belong to ValidationStatus.
     */
    public static final int STATUS_ACTION_NEEDED = -2;

    /**
     * The fields are public, so reading fileName or extension directly can give null where the
     * getters give an empty string.
     */
    public final int documentId;
    public final String title;
    public final String definition;
    public final boolean read;
    public final int status;
    public final String fileName;
    public final Date startDate;
    public final NotificationFile fileDefinition;
    public final String extension;
    public final boolean acceptAllowed;
    public final boolean rejectAllowed;

    public UserDocument(int documentId, String title, String definition, boolean read, int status, String fileName,
            Date startDate, NotificationFile fileDefinition, String extension, boolean acceptAllowed,
            boolean rejectAllowed) {
        this.documentId = documentId;
        this.title = title;
        this.definition = definition;
        this.read = read;
        this.status = status;
        this.fileName = fileName;
        this.startDate = startDate;
        this.fileDefinition = fileDefinition;
        this.extension = extension;
        this.acceptAllowed = acceptAllowed;
        this.rejectAllowed = rejectAllowed;
    }

    public boolean isRead() {
        return read;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Null becomes an empty string, so callers need no null check; getTitle, by contrast, returns
     * title as stored.
     */
    public String getFileName() {
        return fileName != null ? fileName : "";
    }

    public String getExtension() {
        return extension != null ? extension : "";
    }

    public Date getStartDate() {
        return startDate;
    }

    // The definition is HTML: the text of it, without the markup.
    public CharSequence getSummary() {
        // A null or empty definition skips the HTML parser.
        if (definition == null || definition.isEmpty()) {
            return "";
        }
        // trim drops the whitespace the conversion leaves at either end, such as line breaks from
        // block tags.
        return Html.fromHtml(definition, Html.FROM_HTML_MODE_COMPACT).toString().trim();
    }

    // A document waits for the user's review while its action is needed and they may accept or reject it.
    public boolean isReview() {
        // Example: status -2 with acceptAllowed false and rejectAllowed true gives true; status -3
        // gives false whatever the flags are, and so does -2 with both flags false.
        return status == STATUS_ACTION_NEEDED && (acceptAllowed || rejectAllowed);
    }

    /**
     * The receiver's fields are not read, so every one of the eleven values must be passed.
     */
    public UserDocument copyWith(int documentId, String title, String definition, boolean read, int status,
            String fileName, Date startDate, NotificationFile fileDefinition, String extension,
            boolean acceptAllowed, boolean rejectAllowed) {
        return new UserDocument(documentId, title, definition, read, status, fileName, startDate, fileDefinition,
                extension, acceptAllowed, rejectAllowed);
    }

    // copyWith with defaults: each set bit of mask keeps that argument's value from the document.
    public static UserDocument copyWith$default(UserDocument document, int documentId, String title,
            String definition, boolean read, int status, String fileName, Date startDate,
            NotificationFile fileDefinition, String extension, boolean acceptAllowed, boolean rejectAllowed,
            int mask) {
        // Example: mask 18 (2 + 16) keeps this document's title and status and takes the other
        // nine values from the arguments; mask 0 uses every argument, and mask 2047 copies the
        // document unchanged.
        return document.copyWith(
                (mask & 1) != 0 ? document.documentId : documentId,
                (mask & 2) != 0 ? document.title : title,
                (mask & 4) != 0 ? document.definition : definition,
                (mask & 8) != 0 ? document.read : read,
                (mask & 16) != 0 ? document.status : status,
                (mask & 32) != 0 ? document.fileName : fileName,
                (mask & 64) != 0 ? document.startDate : startDate,
                (mask & 128) != 0 ? document.fileDefinition : fileDefinition,
                (mask & 256) != 0 ? document.extension : extension,
                (mask & 512) != 0 ? document.acceptAllowed : acceptAllowed,
                (mask & 1024) != 0 ? document.rejectAllowed : rejectAllowed);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserDocument)) {
            return false;
        }
        UserDocument that = (UserDocument) other;
        // Object fields go through Objects.equals, so two null titles count as equal.
        return documentId == that.documentId && read == that.read && status == that.status
                && acceptAllowed == that.acceptAllowed && rejectAllowed == that.rejectAllowed
                && Objects.equals(title, that.title) && Objects.equals(definition, that.definition)
                && Objects.equals(fileName, that.fileName) && Objects.equals(startDate, that.startDate)
                && Objects.equals(fileDefinition, that.fileDefinition) && Objects.equals(extension, that.extension);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal documents share a hash
        // code.
        return Objects.hash(documentId, title, definition, read, status, fileName, startDate, fileDefinition,
                extension, acceptAllowed, rejectAllowed);
    }

    @Override
    public String toString() {
        // Only five fields appear; the definition, start date and file object are left out.
        return "UserDocument(documentId=" + documentId + ", title=" + title + ", status=" + status
                + ", read=" + read + ", fileName=" + fileName + ")";
    }

    /** A validation status that a document can be given, with the code the server keeps for it. */
    public static class Status {
        /**
         * validateDocument puts this value into ValidateDocumentParams as the validation status.
         */
        public final int code;

        public Status(int code) {
            this.code = code;
        }
    }

    /** The decisions a user can take on a document. */
    public static final class ValidationStatus extends Status {
        public static final ValidationStatus Accepted = new ValidationStatus(-3);
        public static final ValidationStatus Rejected = new ValidationStatus(-4);

        /**
         * The constructor is private, so Accepted and Rejected are the only two ValidationStatus
         * values.
         */
        private ValidationStatus(int code) {
            super(code);
        }
    }
}
