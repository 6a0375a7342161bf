/*
 * Exercises the input panel and the run it launches, through the Swing helper. Each test fills the
 * panel's static text fields on the event thread, clicks "Запуск", waits for the "Расчет" dialog,
 * then polls Geometry's static state until the run stops and its result line is written.
 * Assertions read the individuals arrays, the two result strings and a painted image of the graph
 * panel. Because all of this state is static, the @After hook closes every dialog so each test
 * starts without a run.
 */
package zalvador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;

import org.junit.After;
import org.junit.Test;

import swingtest.Ui;

public class IndividualsTest {

    InpPanel panel;

    /** Types 003's eight fields and clicks "Запуск"; waits for the run's end and its lines. */
    void launch(String mu, String porog, String sdvig, String first, String last, String days) {
        start(mu, porog, sdvig, first, last, days);
        // se is polled as well as ForRun, because the assertions read the result lines; the wait
        // fails after the helper's 20-second limit.
        Ui.await("the result lines", () -> !Geometry.ForRun && !Geometry.se.isEmpty());
    }

    void start(String mu, String porog, String sdvig, String first, String last, String days) {
        // The fields are set inside Ui.edt so Swing components are touched only on the event
        // thread.
        Ui.edt(() -> {
            panel = new InpPanel();
            InpPanel.srednee.setText(mu);
            InpPanel.otklonenie.setText("0");
            InpPanel.porog.setText(porog);
            InpPanel.sdvig.setText(sdvig);
            InpPanel.nc.setText(first);
            InpPanel.endc.setText(last);
            InpPanel.kolc.setText(days);
            InpPanel.ppg.setText("50");
        });
        // Ui.launch clicks through invokeLater and returns once "Расчет" shows, so the modal
        // dialog does not block the test.
        Ui.launch(panel, "Запуск");
    }

    @After
    public void closeRun() {
        Ui.closeDialogs();
    }

    @Test
    public void startOpensTheInputWindowWithThisPartsValues() {
        FirstDialog[] f = new FirstDialog[1];
        Ui.edt(() -> f[0] = new FirstDialog());
        assertEquals("Исходные данные", f[0].getTitle());
        assertEquals("" + Geometry.wCYCLE, InpPanel.kolc.getText());
        assertEquals("" + Geometry.wPOROG, InpPanel.porog.getText());
        Ui.edt(f[0]::dispose);
    }

    @Test
    public void aBadEntryRestoresThatField() {
        int first = Geometry.wFIRST;
        // "x" cannot be parsed as the first day, so that field alone must revert, while the valid
        // days value 7 is still taken.
        launch("10", "5", "0", "x", "3", "7");
        assertEquals("" + first, InpPanel.nc.getText());
        assertEquals(first, Geometry.wFIRST);
        assertEquals(7, Geometry.wCYCLE);
    }

    @Test
    public void individualsDieWhenTheirCellsFallToTheThreshold() {
        // the experiment's cells all die on day 5, the control's never
        launch("10", "5", "6", "5", "5", "10");
        for (int s = 0; s < Geometry.wNumberOfSpecies; s++) {
            assertFalse(Geometry.nabor[s].isDied);
            assertEquals(-1, Geometry.nabor[s].DeadYear);
            assertTrue(Geometry.nabor_e[s].isDied);
            // A death on day 5 is stored as 4, the same day the experiment line reports.
            assertEquals(4, Geometry.nabor_e[s].DeadYear);
        }
        assertEquals("Контроль: 100 выживших особей из 100 на 10 день", Geometry.sk);
        assertEquals(String.format("Опыт: 0 выживших особей из 100 на 4 день Ср. продолжит. жизни  %5.1f дн.", 4.0),
                Geometry.se);
    }

    @Test
    public void whenAllAreDeadTheLinesGiveTheMeanOverAll() {
        // The mean size 4 is below the threshold 5, so both sets are expected dead at day 0 with a
        // mean lifetime of 0.0.
        launch("4", "5", "0", "0", "0", "10");
        String mean = String.format(" Ср. продолжит. жизни  %5.1f дн.", 0.0);
        assertEquals("Контроль: 0 выживших особей из 100 на 0 день. " + mean, Geometry.sk);
        assertEquals("Опыт: 0 выживших особей из 100 на 0 день." + mean, Geometry.se);
    }

    @Test
    public void thePictureShowsTheLethalLineAndTheSurvivorsBars() {
        launch("10", "5", "6", "5", "5", "10");
        BufferedImage im = Ui.picture(SecondDialog.gp, 700, 420);
        // The ink helper counts a pixel as dark when its red and green are both below 128.
        assertTrue(Ui.ink(im, 300, 180));
        assertTrue(Ui.ink(im, 575, 300));
        assertFalse(Ui.ink(im, 645, 300));
    }

    @Test
    public void closingResetsAndASecondLaunchRunsAfresh() {
        Throwable[] thrown = new Throwable[1];
        // The handler catches exceptions on any thread, including the one cut off by closing, and
        // the final assertion requires none.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> thrown[0] = e);
        // a low threshold keeps every cell alive, so the long run is still going when it is closed
        start("10", "3", "0", "5", "5", "100000");
        // A nonzero x in the second graph point shows the run is under way before it is closed.
        Ui.await("the run going", () -> Geometry.togra[1].x > 0);
        assertTrue(Geometry.ForRun);
        Ui.closeDialogs();
        assertFalse(Geometry.ForRun);
        assertEquals(-1, Geometry.nabor_e[0].DeadYear);
        assertEquals("", Geometry.sk);
        launch("10", "5", "0", "5", "5", "10");
        assertFalse(Geometry.nabor_e[0].isDied);
        assertEquals("Опыт: 100 выживших особей из 100 на 10 день", Geometry.se);
        // The handler is removed before the check, so a failure cannot leave it installed for
        // later tests.
        Thread.setDefaultUncaughtExceptionHandler(null);
        assertEquals(null, thrown[0]);
    }
}
