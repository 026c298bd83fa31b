// Stand-in for LitePal's model base class: save() inserts the model as a new row.
package org.litepal.crud;

public class LitePalSupport {

    /** Inserts this model and sets its id field; false when the insert failed. */
    public boolean save() {
        return Tables.insert(this) != -1;
    }
}
