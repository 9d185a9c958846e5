package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ui.listeners.IllustrationState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Creations.db as the calculators read it: through DatabaseAccess, inputs in IllustrationState. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseAccessTest {

    @Test
    public void bmiBoundsComeFromTheAgeAndHeightEntered() {
        DatabaseAccess db = DatabaseAccess.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(db.open());
        IllustrationState.r_bmi_age = 30;
        IllustrationState.r_bmi_ht = 170;
        db.get_minWt();
        db.get_maxWt();
        assertEquals(53, IllustrationState.r_bmi_minWt);
        assertEquals(72, IllustrationState.r_bmi_maxWt);
        IllustrationState.r_bmi_ht = 150;
        db.get_minWt();
        assertEquals(42, IllustrationState.r_bmi_minWt);
        db.close();
    }
}
