/*
 * Drives the population model through its Swing windows. launch types the four input fields and
 * presses Запустить. step resets Geometry, places individuals and resources by hand and opens the
 * run dialog for a single step, then waits for ForRun to go false. Geometry's fields are static
 * and outlive each test, so closeRun closes the dialogs and puts EndPart back to 20.
 */
package MelneLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import swingtest.Ui;

public class PopulationTest {

    InpPanel panel;

    /**
     * Reads a private text field of InpPanel by name through reflection; a wrong name fails the
     * test with an AssertionError.
     */
    JTextField field(InpPanel p, String name) {
        try {
            java.lang.reflect.Field f = InpPanel.class.getDeclaredField(name);
            f.setAccessible(true);
            return (JTextField) f.get(p);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Fills the four fields and clicks "Запустить". */
    void launch(String life, String grass, String endPart, String number) {
        Ui.edt(() -> {
            panel = new InpPanel();
            field(panel, "FoxLife").setText(life);
            field(panel, "GrassNumber1").setText(grass);
            field(panel, "FoxGibel").setText(endPart);
            field(panel, "FoxNumber1").setText(number);
        });
        Ui.launch(panel, "Запустить");
    }

    static Fox fox(double x, double y, double vx, double eda, boolean old) {
        Fox f = new Fox();
        f.x = x;
        f.y = y;
        f.vx = vx;
        f.eda = eda;
        f.old = old;
        return f;
    }

    static Trava trava(double x, double y) {
        Trava t = new Trava();
        t.x = x;
        t.y = y;
        return t;
    }

    /** One step of the model on individuals and items placed by hand; EndPart 100 ends it there. */
    void step(Fox[] foxes, Trava... items) {
        Geometry.ObnulenieVsego();
        Geometry.EndPart = 100;
        // FoxNumber follows the hand count, because the graph scale divides by it.
        Geometry.FoxNumber = foxes.length;
        Geometry.FoxArray.addAll(Arrays.asList(foxes));
        Geometry.GrassArray.addAll(Arrays.asList(items));
        SwingUtilities.invokeLater(SecondDialog::new);
        Ui.dialog("Расчет");
        Ui.await("the step", () -> !Geometry.ForRun);
    }

    @After
    public void closeRun() {
        Ui.closeDialogs();
        Geometry.EndPart = 20;
    }

    @Test
    public void startFillsTheFourFieldsFromGeometry() {
        FirstDialog[] f = new FirstDialog[1];
        Ui.edt(() -> f[0] = new FirstDialog());
        assertEquals("Исходные данные", f[0].getTitle());
        // The fields show values by string concatenation, so FoxLifeTime 50.0 reads as "50.0".
        assertEquals("" + Geometry.FoxLifeTime, field(f[0].ip, "FoxLife").getText());
        assertEquals("" + Geometry.grassNumber, field(f[0].ip, "GrassNumber1").getText());
        assertEquals("" + Geometry.EndPart, field(f[0].ip, "FoxGibel").getText());
        assertEquals("" + Geometry.FoxNumber, field(f[0].ip, "FoxNumber1").getText());
        Ui.edt(f[0]::dispose);
    }

    @Test
    public void launchKeepsHeldValuesForBadOrOutOfRangeEntries() {
        double endPart = Geometry.EndPart;
        int number = Geometry.FoxNumber;
        // 60 and 0 are taken. 150 is out of range and abc is not a number, so those two keep their
        // held values, and their fields show them again.
        launch("60", "0", "150", "abc");
        assertEquals(60, Geometry.FoxLifeTime, 0);
        // FoxLifeTime1 follows the new life time: 0.8 × 60 = 48.
        assertEquals(48, Geometry.FoxLifeTime1, 1e-9);
        assertEquals(0, Geometry.grassNumber);
        assertEquals(endPart, Geometry.EndPart, 0);
        assertEquals("" + endPart, field(panel, "FoxGibel").getText());
        assertEquals(number, Geometry.FoxNumber);
        assertEquals("" + number, field(panel, "FoxNumber1").getText());
    }

    @Test
    public void theRunEndsOnceTheDeathsReachTheMark() {
        // 25 % of 10 must survive: the mark of 7.5 deaths is passed, never met exactly
        launch("50", "0", "25", "10");
        Ui.await("the end of the run", () -> !Geometry.ForRun);
        assertTrue(Geometry.UH1 >= 8);
        // With no resources nothing refills a store, and each store starts below Tetka = 20, so
        // the run is expected to end by day 21.
        assertTrue(Geometry.GlobalCycle <= Geometry.Tetka + 1);
    }

    @Test
    public void individualsMoveInsideTheFieldAndEatWithinReachOneItemEach() {
        Fox edge = fox(398, 200, 5, 1, false);
        Fox young = fox(100, 100, 0, 1, false);
        Fox young2 = fox(100, 100, 0, 1, false);
        Fox old = fox(300, 300, 0, 1, true);
        Fox far = fox(50, 50, 0, 1, false);
        step(new Fox[] {edge, young, young2, old, far}, trava(100, 105), trava(305, 300), trava(50, 61));
        // 398 + 5 = 403 would leave the field, so the velocity turns to −5 and the step ends at
        // 393.
        assertEquals(393, edge.x, 1e-9);
        // Each store starts at 1 and a step costs 1, so an eater ends at 1 + 5 − 1 = 5 and a
        // non-eater at 0. The two at (100,100) share one item 5 px away, and only one of them gets
        // it.
        assertEquals(5, young.eda + young2.eda, 1e-9);
        // Being old does not stop eating: the item 5 px away lies within reach 10.
        assertEquals(5, old.eda, 1e-9);
        // The item 11 px away is beyond FoxEarnDistance 10, so it is the one left in GrassArray.
        assertEquals(0, far.eda, 1e-9);
        assertEquals(1, Geometry.GrassArray.size());
    }

    @Test
    public void starvedIndividualsAreCountedAndDropped() {
        // A store of 0.5 cannot cover the day's 1, so the first individual starves, while the
        // second's 3 does cover it.
        step(new Fox[] {fox(10, 10, 0, 0.5, false), fox(20, 20, 0, 3, true)});
        assertEquals(1, Geometry.UH1);
        assertEquals(1, Geometry.FoxArray.size());
    }

    @Test
    public void thePictureDrawsYoungRedOldBlueAndTheResources() {
        step(new Fox[] {fox(100, 100, 0, 5, false), fox(200, 200, 0, 5, true)}, trava(300, 300));
        BufferedImage im = Ui.picture(SecondDialog.gp, 750, 560);
        // Masking with 0xFFFFFF drops alpha: young is drawn red and old blue at their own points.
        assertEquals(0xFF0000, im.getRGB(100, 100) & 0xFFFFFF);
        assertEquals(0x0000FF, im.getRGB(200, 200) & 0xFFFFFF);
        // The resource leaves ink 5 px left of its point but none on the point itself.
        assertTrue(Ui.ink(im, 295, 300));
        assertFalse(Ui.ink(im, 300, 300));
        assertEquals(0xFF0000, im.getRGB(25, 413) & 0xFFFFFF);
        assertEquals(0x0000FF, im.getRGB(25, 428) & 0xFFFFFF);
    }

    @Test
    public void theGraphPointIsInPixelsOfItsHundredDayWindow() {
        Geometry.ObnulenieVsego();
        Geometry.FoxNumber = 10;
        Geometry.GlobalCycle = 40;
        Geometry.OL = 5;
        Geometry.DobavlenieGrafika();
        // 420 + 2.5 × 40 = 520 and 220 − 200 × 5 / 10 = 120.
        assertEquals(520, Geometry.GArray.get(0).t, 1e-9);
        assertEquals(120, Geometry.GArray.get(0).f, 1e-9);
    }

    @Test
    public void closingStopsTheRunAndASecondLaunchStartsAfresh() throws Exception {
        // 10000 resources and EndPart 0 give a run that is still going when the window is closed.
        launch("50", "10000", "0", "100");
        Ui.closeDialogs();
        assertFalse(Geometry.ForRun);
        double day = Geometry.GlobalCycle;
        Thread.sleep(200);
        assertEquals(day, Geometry.GlobalCycle, 0);
        // The second run must build its graph from empty, with one point per day, so GArray's size
        // equals the final day.
        launch("50", "0", "20", "10");
        Ui.await("one graph point a day of the new run", () -> !Geometry.ForRun
                && Geometry.GArray.size() == (int) Geometry.GlobalCycle);
    }
}
