package swingtest;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/** Drives the programs' Swing windows in the tests, as a user would. */
public final class Ui {

    private Ui() {
    }

    public static void edt(Runnable r) {
        try {
            SwingUtilities.invokeAndWait(r);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks the button labelled text inside c; returns at once, since the click may open a modal dialog. */
    public static void click(Container c, String text) {
        AbstractButton b = button(c, text);
        if (b == null) {
            throw new AssertionError("no button " + text);
        }
        SwingUtilities.invokeLater(b::doClick);
    }

    /** Clicks the launch button and waits for the "Расчет" dialog it opens. */
    public static Dialog launch(Container c, String text) {
        click(c, text);
        return dialog("Расчет");
    }

    private static AbstractButton button(Container c, String text) {
        for (Component k : c.getComponents()) {
            if (k instanceof AbstractButton && text.equals(((AbstractButton) k).getText())) {
                return (AbstractButton) k;
            }
            if (k instanceof Container) {
                AbstractButton b = button((Container) k, text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /** Waits for the showing dialog with this title. */
    public static Dialog dialog(String title) {
        Dialog[] found = new Dialog[1];
        await("dialog " + title, () -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof Dialog && w.isShowing() && title.equals(((Dialog) w).getTitle())) {
                    found[0] = (Dialog) w;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Closes w as its close box does, and waits until it is hidden. */
    public static void close(Window w) {
        edt(() -> w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)));
        await("closing", () -> !w.isShowing());
    }

    /** Closes every showing dialog: a test's cleanup. */
    public static void closeDialogs() {
        for (Window w : Window.getWindows()) {
            if (w instanceof Dialog && w.isShowing()) {
                close(w);
            }
        }
    }

    public static BufferedImage picture(JComponent c, int w, int h) {
        BufferedImage im = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        edt(() -> {
            c.setSize(w, h);
            c.paint(im.getGraphics());
        });
        return im;
    }

    /** True where the pixel is dark (black or blue ink), false on the light background. */
    public static boolean ink(BufferedImage im, int x, int y) {
        int rgb = im.getRGB(x, y);
        return ((rgb >> 16) & 255) < 128 && ((rgb >> 8) & 255) < 128;
    }
}
