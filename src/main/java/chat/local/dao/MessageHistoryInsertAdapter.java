/*
 * Maps a ChatMessageEntity onto one INSERT OR REPLACE into message_history. bind fills ten
 * placeholders in the column order of createQuery, using converters held by the owning
 * ChatMessageDaoImpl. The model type is stored as its enum name, while the image path list and the
 * aid metadata are stored as Gson JSON.
 */
package chat.local.dao;

import converter.AidDescConverter;

import com.google.gson.Gson;
import com.lansalix.ai.chat.local.ChatDatabase_Impl;
import com.lansalix.ai.chat.local.entity.ChatMessageEntity;
import com.lansalix.ai.chat.local.entity.ModelTypeConverter;

import chat.ModelType;
import chat.result.AidMetadata;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class MessageHistoryInsertAdapter extends EntityInsertionAdapter {
    public final ChatMessageDaoImpl converters;

    public MessageHistoryInsertAdapter(ChatMessageDaoImpl chatMessageDaoImpl, ChatDatabase_Impl chatDatabase_Impl) {
        super(chatDatabase_Impl);
        this.converters = chatMessageDaoImpl;
    }

    @Override
    public final String createQuery() {
        // The column order here fixes the bind indexes below, with message_id last. A rowId of 0
        // becomes NULL through nullif, leaving the id to the table. A row that conflicts with an
        // existing one replaces it.
        return "INSERT OR REPLACE INTO `message_history` (`message_title`,`message_content`,`message_date`,`model_type`,`pic_desc`,`image_path`,`time_stamps`,`result_chat_applied_msg_id`,`aid_desc`,`message_id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        ChatMessageEntity chatMessageEntity = (ChatMessageEntity) obj;
        ChatMessageDaoImpl chatMessageDaoImpl = this.converters;
        ModelTypeConverter modelTypeConverter = chatMessageDaoImpl.__modelTypeConverter;
        String str = chatMessageEntity.getMessageTitle();
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = chatMessageEntity.getMessageContent();
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        String str3 = chatMessageEntity.getDate();
        if (str3 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str3);
        }
        ModelType modelType = chatMessageEntity.getModelType();
        modelTypeConverter.getClass();
        // Stores the enum constant's name(), so renaming a ModelType constant changes what gets
        // written. MessagePicDescUpdateStatement also matches the literal name
        // TYPE_PERSONALIZED_DESIGN against this column.
        String name = modelType != null ? modelType.name() : null;
        if (name == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, name);
        }
        String str4 = chatMessageEntity.getPicDesc();
        if (str4 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, str4);
        }
        List<String> list = chatMessageEntity.getImagePathList();
        // A null list is stored as NULL, but an empty list is serialized by Gson and stored as
        // JSON text "[]".
        String json = list == null ? null : modelTypeConverter.gson.toJson(list);
        if (json == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, json);
        }
        statement.bindLong(7, chatMessageEntity.getTimeStamps());
        String str5 = chatMessageEntity.getResultChatAppliedMsgId();
        if (str5 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, str5);
        }
        AidDescConverter aidDescConverter = chatMessageDaoImpl.__aidDescConverter;
        AidMetadata aidMetadata = chatMessageEntity.getAidMetadata();
        String json2 = aidMetadata != null ? aidDescConverter.gson.toJson(aidMetadata) : null;
        if (json2 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, json2);
        }
        // A new entity whose rowId is 0 reaches nullif as 0 and is inserted with a NULL
        // message_id.
        statement.bindLong(10, chatMessageEntity.getRowId());
    }
}
