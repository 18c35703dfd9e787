/*
 * Round-trips step operations through an Android Parcel under Robolectric and checks that the
 * restored objects still compute the same results. One test writes an AddStep itself and reads it
 * back through its CREATOR. The other writes a ModifierEnabledStep that holds an add and a
 * multiply through writeParcelable, so the step's own class and operations are read back as a
 * whole.
 */
package app.modifier.steps;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import app.dashboard.model.PayoutCurvePoint;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StepOperationParcelTest {

    @Test
    public void addStepSurvivesParcelAndAddsItsOperand() {
        Parcel parcel = Parcel.obtain();
        new AddStep(2.5, 0).writeToParcel(parcel, 0);
        // The parcel must be rewound before reading, or the read would begin after the bytes just
        // written.
        parcel.setDataPosition(0);
        AddStep restored = (AddStep) AddStep.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // 2.5 added to 10 gives 12.5, which a double holds exactly, so no tolerance is needed.
        assertEquals(12.5, restored.apply(10.0), 0.0);
    }

    @Test
    public void modifiedCurveStepSurvivesParcelWithItsOperations() {
        Parcel parcel = Parcel.obtain();
        ModifierEnabledStep step = new ModifierEnabledStep(new PayoutCurvePoint(4, 0, 100, 0, 1000),
                Arrays.asList(new AddStep(100, 0), new MultiplyStep(2, 0)));
        parcel.writeParcelable(step, 0);
        // A trailing int shows whether reading the step consumes exactly the bytes its writing
        // produced.
        parcel.writeInt(7);
        parcel.setDataPosition(0);
        // The class loader of ModifierEnabledStep lets the parcel load the class named in the
        // data.
        ModifierEnabledStep restored = parcel.readParcelable(ModifierEnabledStep.class.getClassLoader());
        // what follows the step in the parcel is read unchanged
        assertEquals(7, parcel.readInt());
        parcel.recycle();
        // 50 % on the curve pays 500, plus 100, times 2
        assertEquals(1200.0, restored.scale(50), 0.0);
    }
}
