/*
 * Value object naming a form by its UUID, name and optional description; FormDetailParser fills it
 * from the form id and the extended properties' title and description.
 */
package app.form3;

import e0.n.c.g;

import java.util.UUID;

public final class FormInfo {
    public final String description;
    public final UUID formId;
    public final String name;

    public FormInfo(UUID formId, String name, String description) {
        g.f(formId, "formId");
        g.f(name, "name");
        this.formId = formId;
        this.name = name;
        this.description = description;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns true for the same instance, or when the id, name and description all compare
        // equal through g.b.
        if (this != obj) {
            if (obj instanceof FormInfo) {
                FormInfo formInfo = (FormInfo) obj;
                if (g.b(this.formId, formInfo.formId) && g.b(this.name, formInfo.name) && g.b(this.description, formInfo.description)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        UUID uuid = this.formId;
        int i = 0;
        // Combines the three hashes as (id*31 + name)*31 + description, counting a null field as
        // 0.
        int hashCode = (uuid != null ? uuid.hashCode() : 0) * 31;
        String str = this.name;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.description;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder i = c.b.a.a.a.i("FormInfo(formId=");
        i.append(this.formId);
        i.append(", name=");
        i.append(this.name);
        i.append(", description=");
        return c.b.a.a.a.d(i, this.description, ")");
    }
}
