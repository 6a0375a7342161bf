/*
 * Input form for the simulation parameters held as static fields of Geometry. The constructor
 * builds the widgets in initComponents and then shows Geometry's current values. The Запуск button
 * drops the old Geometry.sd, parses each field back into Geometry and, after all eight are read,
 * opens a new SecondDialog that works from those values. A field that fails to parse is reset to
 * the value Geometry still holds, so the form and Geometry agree after every click.
 */
package zalvador;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

public class InpPanel extends JPanel {

    /**
     * The text fields are public static, so each new InpPanel replaces these references with its
     * own widgets.
     */
    public static JTextField endc;
    private JButton jButton;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    public static JTextField kolc;
    public static JTextField nc;
    public static JTextField otklonenie;
    public static JTextField porog;
    public static JTextField ppg;
    public static JTextField sdvig;
    public static JTextField srednee;

    public InpPanel() {
        // This call must come first: the fields are null until initComponents creates them, and
        // the setText calls below would throw NullPointerException.
        initComponents();
        // Replaces the jTextField1 placeholders with Geometry's current values, so the form opens
        // showing whatever Geometry holds now, including values left by an earlier run.
        srednee.setText("" + Geometry.wMU);
        otklonenie.setText("" + Geometry.wSIGMA);
        porog.setText("" + Geometry.wPOROG);
        sdvig.setText("" + Geometry.wSDVIG);
        nc.setText("" + Geometry.wFIRST);
        kolc.setText("" + Geometry.wCYCLE);
        endc.setText("" + Geometry.wLAST);
        ppg.setText("" + Geometry.wLethal);

        // Each click works in a fixed order: clear the old dialog reference, read all eight
        // fields, and only then build the new SecondDialog, so that its constructor sees the
        // updated parameters.
        jButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                //любое изменение исходных данных разрушает картинку

                if (Geometry.sd != null) {
                    // Only the reference held in Geometry.sd is cleared; this code does nothing
                    // else to the earlier window.
                    Geometry.sd = null;
                }
                // это чтобы ошибок сильно не боятся, можно вводить данные любые
                try {
                    // Each field has its own try, so a bad value in one field still lets the
                    // others be read. new Integer accepts only a plain decimal int: "12.5", an
                    // empty field, " 12" or a value beyond int range all throw
                    // NumberFormatException, and the field is then reset to the current wCYCLE.
                    Geometry.wCYCLE = new Integer(kolc.getText());
                } catch (NumberFormatException ex) {
                    kolc.setText("" + Geometry.wCYCLE);
                }
               
                try {
                    // new Double is looser than new Integer: it trims surrounding whitespace and
                    // accepts forms such as 1e3, NaN or Infinity. The decimal separator must be a
                    // dot, so 0,5 fails and the old wLethal is put back.
                    Geometry.wLethal = new Double(ppg.getText());
                } catch (NumberFormatException ex) {
                    ppg.setText("" + Geometry.wLethal);
                }
                
                try {
                    // Only the syntax is checked; a negative, zero or very large value is stored
                    // as typed and reaches SecondDialog unchanged.
                    Geometry.wMU = new Double(srednee.getText());
                } catch (NumberFormatException ex) {
                    srednee.setText("" + Geometry.wMU);
                }
                try {
                    Geometry.wSIGMA = new Double(otklonenie.getText());
                } catch (NumberFormatException ex) {
                    otklonenie.setText("" + Geometry.wSIGMA);
                }
                try {
                    Geometry.wPOROG = new Double(porog.getText());
                } catch (NumberFormatException ex) {
                    porog.setText("" + Geometry.wPOROG);
                }
                try {
                    Geometry.wSDVIG = new Double(sdvig.getText());
                } catch (NumberFormatException ex) {
                    sdvig.setText("" + Geometry.wSDVIG);
                }
                try {
                    // wFIRST and wLAST are read independently, and nothing here compares them with
                    // each other or with wCYCLE.
                    Geometry.wFIRST = new Integer(nc.getText());
                } catch (NumberFormatException ex) {
                    nc.setText("" + Geometry.wFIRST);
                }
                try {
                    Geometry.wLAST = new Integer(endc.getText());
                } catch (NumberFormatException ex) {
                    endc.setText("" + Geometry.wLAST);
                }

                // Built last so that it reads the new values; once this dialog sets
                // SecondDialog.gp, FirstDialog's one-second timer repaints it.
                Geometry.sd = new SecondDialog();
            }
        });
    }

    //нарисовано средставами конструктора интерфейса
    private void initComponents() {

        // Every widget is created before any text or layout is set, and the jTextField1 texts are
        // placeholders that the constructor overwrites as soon as this method returns.
        srednee = new JTextField();
        otklonenie = new JTextField();
        porog = new JTextField();
        sdvig = new JTextField();
        nc = new JTextField();
        kolc = new JTextField();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jButton = new JButton();
        jLabel7 = new JLabel();
        endc = new JTextField();
        jLabel8 = new JLabel();
        ppg = new JTextField();
        jLabel9 = new JLabel();

        srednee.setText("jTextField1");

        otklonenie.setText("jTextField1");

        porog.setText("jTextField1");

        sdvig.setText("jTextField1");

        nc.setText("jTextField1");

        kolc.setText("jTextField1");

        jLabel1.setText("Среднее");

        jLabel2.setText("Отклонение");

        jLabel3.setText("Порог");

        jLabel4.setText("Сдвиг");

        jLabel5.setText("Начальный цикл");

        jLabel6.setText("Количество циклов");

        jButton.setLabel("Запуск");

        // Only the heading gets its own font, Tahoma bold 14; the other labels keep the
        // look-and-feel default.
        jLabel7.setFont(new Font("Tahoma", Font.BOLD, 14));
        jLabel7.setText("Ввод исходных данных");

        endc.setText("jTextField1");

        jLabel8.setText("Конечный цикл");

        ppg.setText("jTextField1");

        jLabel9.setText("Физиологический порог");

        // GroupLayout needs every component placed in both the horizontal and the vertical group,
        // or it throws during layout, so a new field must be added to both.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally, a 25 px left margin is followed by a 93 px column of text fields, with
        // labels 27 px to their right. endc, kolc, ppg and the button each sit in their own
        // sequential row, and jLabel9 shares the label column beside kolc.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGap(25, 25, 25)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addComponent(ppg, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addComponent(jButton)
                .addContainerGap())
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addComponent(endc, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                .addGap(27, 27, 27)
                .addComponent(jLabel8, GroupLayout.DEFAULT_SIZE, 134, Short.MAX_VALUE))
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(srednee, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                .addComponent(otklonenie, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                .addComponent(porog, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                .addComponent(sdvig, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                .addComponent(nc, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE))
                .addGap(27, 27, 27)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabel4, GroupLayout.PREFERRED_SIZE, 74, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 74, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel5, GroupLayout.DEFAULT_SIZE, 134, Short.MAX_VALUE)
                .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 102, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)))
                .addComponent(jLabel7, GroupLayout.DEFAULT_SIZE, 254, Short.MAX_VALUE)
                .addGroup(layout.createSequentialGroup()
                .addComponent(kolc, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                .addGap(27, 27, 27)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabel9, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 134, Short.MAX_VALUE)
                .addComponent(jLabel6, GroupLayout.DEFAULT_SIZE, 134, Short.MAX_VALUE))))
                .addGap(21, 21, 21))))));
        // Vertically, the rows run heading, srednee, otklonenie, porog, sdvig, nc, endc, kolc and
        // ppg, each field baseline-aligned with its label, and then the button. The gap of 14 px
        // up to Short.MAX_VALUE before the button absorbs any extra height, keeping the button 24
        // px above the bottom edge.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel7)
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(srednee, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(otklonenie, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(porog, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(sdvig, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel4, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(nc, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel5, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(endc, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel8, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE))
                .addGap(8, 8, 8)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel6, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE)
                .addComponent(kolc, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(ppg, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel9, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 14, Short.MAX_VALUE)
                .addComponent(jButton)
                .addGap(24, 24, 24)));
    }
}
