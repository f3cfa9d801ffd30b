package chat.local.dao;

import java.util.List;

import entity.KeywordEntity;

/**
 * Access to the aag_keywords table, implemented by KeywordDaoImpl.
 */
public interface KeywordDao {
    void insertAll(List<KeywordEntity> list);
}
