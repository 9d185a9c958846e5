package callbacks;

import androidx.room.RoomDatabase;

/**
 * The callback AppDatabase registers on its builder. The database starts empty: nothing is seeded.
 */
public final class PrepopulateCallback extends RoomDatabase.Callback {
}
