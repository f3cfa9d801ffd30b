/*
 * Implements KeywordDao on the chat database by batching keyword inserts through
 * KeywordInsertAdapter inside one transaction.
 */
package chat.local.dao;

import com.lansalix.ai.chat.local.ChatDatabase_Impl;

import entity.KeywordEntity;

import java.util.List;

public final class KeywordDaoImpl implements KeywordDao {
    public final ChatDatabase_Impl database;
    public final KeywordInsertAdapter insertAdapter;

    public KeywordDaoImpl(ChatDatabase_Impl chatDatabase_Impl) {
        this.database = chatDatabase_Impl;
        this.insertAdapter = new KeywordInsertAdapter(chatDatabase_Impl);
    }

    @Override
    public final void insertAll(List<KeywordEntity> list) {
        ChatDatabase_Impl chatDatabase_Impl = this.database;
        // assertNotSuspendingTransaction runs before the transaction opens. setTransactionSuccessful
        // is reached only if every insert returns, and endTransaction in finally closes the
        // transaction either way, so a failure partway commits none of the list.
        chatDatabase_Impl.assertNotSuspendingTransaction();
        chatDatabase_Impl.beginTransaction();
        try {
            this.insertAdapter.insert(list);
            chatDatabase_Impl.setTransactionSuccessful();
        } finally {
            chatDatabase_Impl.endTransaction();
        }
    }
}
