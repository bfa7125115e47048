/*
 * Contract for writing one meta index entry and clearing all entries.
 */
package db.write;

import com.meltevex.devin.write.room.MetaIndexTable;

@SuppressWarnings({"unchecked", "deprecation"})
public interface MetaIndexDao {
  long put(MetaIndexTable meta);

  void  nukeTable();
}
