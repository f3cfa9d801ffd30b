/*
 * Writes KeywordEntity rows into aag_keywords for the EntityInsertionAdapter base: createQuery supplies the
 * SQL and bind fills its four placeholders from one entity.
 */
package chat.local.dao;

import entity.KeywordEntity;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class KeywordInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `aag_keywords` (`id`,`weight`,`first_keyword`,`second_keyword`) VALUES (nullif(?, 0),?,?,?)";
    }

    public KeywordInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        KeywordEntity keyword = (KeywordEntity) obj;
        // Always binds 0 here, which nullif(?, 0) turns into NULL, so the id column never receives
        // a value taken from the entity.
        statement.bindLong(1, 0);
        statement.bindLong(2, keyword.weight);
        String firstKeyword = keyword.firstKeyword;
        // Null strings go through bindNull, so a missing keyword is stored as SQL NULL rather than
        // as text.
        if (firstKeyword == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, firstKeyword);
        }
        String secondKeyword = keyword.secondKeyword;
        if (secondKeyword == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, secondKeyword);
        }
    }
}
