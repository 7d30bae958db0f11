/*
 * Declares Room operations for DSP entities stored in the mr_receipt table. They cover
 * replace-on-conflict inserts and deletion by entity, by mr_receipt_id or of all rows. They also
 * cover updates, a LiveData view of the whole table, and a synchronous lookup by id.
 */
package com.ericsson.mitt.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ericsson.mitt.role_dsp.entity.DSP;

import java.util.List;

@Dao
public interface DSPDao {

    /**
     * 插入或者替换数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addDSP(DSP dsp);

    /**
     * A row whose key already exists is replaced rather than failing the whole batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addAllDSP(List<DSP> dsp);

    /**
     * 删除
     */
    @Delete
    void delete(DSP dsp);

    /**
     * 根据MR id删除
     */
    @Query("delete from mr_receipt where mr_receipt_id = :mr_receiptId")
    void deleteByMRId(String mr_receiptId);

    /**
     * 更新
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateDsp(DSP dsp);

    /**
     * 全部删除
     */
    @Query("delete from mr_receipt")
    void removeAll();

    /**
     * 获取所有数据
     */
    @Query("select * from mr_receipt")
    LiveData<List<DSP>> getDSP();


    /**
     * 根据MR receipt id获取
     */
    @Query("select * from mr_receipt where mr_receipt_id = :mrId")
    List<DSP> getDSPByMRId(String mrId);
}
