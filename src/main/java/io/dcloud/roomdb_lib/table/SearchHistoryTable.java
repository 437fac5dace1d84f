package io.dcloud.roomdb_lib.table;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import io.dcloud.common_lib.iprovide.OptionInterface;

/**
 * One saved search text. type keeps the histories of the different search screens apart; the
 * untyped calls of SearchServiceImpl use type 0.
 */
@Entity(tableName = "search_history_tab")
public class SearchHistoryTable implements OptionInterface {

    /**
     * 0 until stored: the insert binds 0 as NULL, so SQLite assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    private int uuid;
    private String title;
    private int type;

    public int getUuid() {
        return uuid;
    }

    public void setUuid(int uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String getTargetId() {
        return String.valueOf(uuid);
    }

    @Override
    public String getTargetValue() {
        return title;
    }
}
