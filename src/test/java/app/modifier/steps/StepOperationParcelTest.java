package app.modifier.steps;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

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
        parcel.setDataPosition(0);
        AddStep restored = (AddStep) AddStep.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(12.5, restored.apply(10.0), 0.0);
    }
}
