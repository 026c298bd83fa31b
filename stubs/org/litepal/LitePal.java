// Stand-in for LitePal on the platform's SQLite: delete, deleteAll and simple queries over the
// tables of org.litepal.crud.Tables. Values are always bound as parameters.
package org.litepal;

import android.content.Context;
import android.database.DatabaseUtils;

import org.litepal.crud.Tables;

import java.util.Arrays;
import java.util.List;

public final class LitePal {

    private LitePal() {
    }

    /** Call once from Application.onCreate. */
    public static void initialize(Context context) {
        Tables.init(context);
    }

    public static int delete(Class<?> model, long id) {
        return Tables.open(model).delete(Tables.name(model), "id=?", new String[]{String.valueOf(id)});
    }

    /** conditions[0] is a where clause with ? marks, the rest its values; none deletes every row. */
    public static int deleteAll(Class<?> model, String... conditions) {
        Query query = new Query().where(conditions);
        return Tables.open(model).delete(Tables.name(model), query.where, query.args);
    }

    public static Query where(String... conditions) {
        return new Query().where(conditions);
    }

    public static Query order(String orderBy) {
        return new Query().order(orderBy);
    }

    public static final class Query {
        private String where;
        private String[] args;
        private String orderBy;

        private Query() {
        }

        public Query where(String... conditions) {
            if (conditions != null && conditions.length > 0) {
                where = conditions[0];
                args = Arrays.copyOfRange(conditions, 1, conditions.length);
            }
            return this;
        }

        public Query order(String orderBy) {
            this.orderBy = orderBy;
            return this;
        }

        public int count(Class<?> model) {
            return (int) DatabaseUtils.queryNumEntries(Tables.open(model), Tables.name(model), where, args);
        }

        public <T> List<T> find(Class<T> model) {
            return Tables.read(Tables.open(model).query(Tables.name(model), null, where, args, null, null, orderBy),
                    model);
        }
    }
}
