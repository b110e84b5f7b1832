/*
 * Loads one DeletedEntity and saves one; both methods are synchronous.
 */
package data.dao;

import com.obrenia.music.data.bean.DeletedEntity;

public interface DeletedDao {

    DeletedEntity getDeleted();

    void insert(DeletedEntity deleted);
}
