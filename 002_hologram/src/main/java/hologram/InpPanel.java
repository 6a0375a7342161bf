package hologram;

import java.awt.event.ActionEvent;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

/**
 * Apart from its components the panel keeps no state: every value it shows or edits lives in
 * Geometry, and every value it accepts is written there.
 */
public class InpPanel extends JPanel {

    /**
     * initComponents has to run first, because the text fields are null until it creates them and
     * the setText calls below would throw NullPointerException. Each field shows whatever string
     * concatenation makes of its Geometry value, which replaces the placeholder text set during
     * initialisation.
     */
    public InpPanel() {
        initComponents();
        // Each A-column field is filled from the Geometry field with the _A suffix that the button
        // handler later writes back to, so a field and its value stay paired in both directions.
        srednee.setText(""+Geometry.wMU_A);
        otklonenie.setText(""+Geometry.wSIGMA_A);
        porog.setText(""+Geometry.wPOROG_A);
        sdvig.setText(""+Geometry.wSDVIG_A);
        nc.setText(""+Geometry.wFIRST_A);
        kolc.setText(""+Geometry.wCYCLE_A);
        endc.setText(""+Geometry.wLAST_A);
        ppg.setText(""+Geometry.NumberOfCells_A);
        ssb.setText(""+Geometry.wSINTEZ_A);
        sdb.setText(""+Geometry.wDEGRAD_A);
        porfer.setText(""+Geometry.wPORFER_A);
        // The C column repeats the A pattern with the _C fields, but it has no cycle-count field;
        // kolc is the only field without a C partner.
        srednee2.setText(""+Geometry.wMU_C);
        otklonenie2.setText(""+Geometry.wSIGMA_C);
        porog2.setText(""+Geometry.wPOROG_C);
        sdvig2.setText(""+Geometry.wSDVIG_C);
        nc2.setText(""+Geometry.wFIRST_C);
        endc2.setText(""+Geometry.wLAST_C);
        ppg2.setText(""+Geometry.NumberOfCells_C);
        ssb2.setText(""+Geometry.wSINTEZ_C);
        sdb2.setText(""+Geometry.wDEGRAD_C);
        porfer2.setText(""+Geometry.wPORFER_C);
        // The same button also has a listener added in initComponents, and both run on each click.
        // All of the parsing and the launch happen in this one.
        jButton.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(java.awt.event.ActionEvent e) {
              // Clears the reference to any earlier dialog before parsing starts. The new dialog
              // is stored only at the end, so Geometry.sd stays null while the fields are being
              // read.
              if (Geometry.sd!=null)
                  Geometry.sd=null;
              // Each field is parsed in its own try block, so one bad entry does not stop the rest
              // from being read and stored. new Integer(String) rejects empty text, spaces, a
              // decimal point and values beyond the int range. For example, "12a" or "3000000000"
              // leaves wCYCLE_A unchanged.
              try{
                  Geometry.wCYCLE_A=new Integer(kolc.getText());
              } catch (NumberFormatException exw){
                  // Putting the kept value back in the field means the field shows what Geometry
                  // really holds, not the rejected text.
                  kolc.setText(""+Geometry.wCYCLE_A);
              }
              try{
                  // NumberOfCells_A uses the same integer rule, so input such as "10.0" is
                  // rejected and the old count is restored.
                  Geometry.NumberOfCells_A=new Integer(ppg.getText());
              } catch (NumberFormatException exw){
                  ppg.setText(""+Geometry.NumberOfCells_A);
              }

              try{
                  // new Double(String) trims surrounding whitespace and accepts forms such as
                  // 1e-3, NaN and Infinity. Only text that is not a valid double literal,
                  // including an empty field, reaches the catch. No range check is made, so zero
                  // and negative values are stored as typed.
                  Geometry.wMU_A=new Double(srednee.getText());
              } catch (NumberFormatException exw){
                  srednee.setText(""+Geometry.wMU_A);
              }
              try{
                  Geometry.wSIGMA_A=new Double(otklonenie.getText());
              } catch (NumberFormatException exw){
                  otklonenie.setText(""+Geometry.wSIGMA_A);
              }
              try{
                  // The same parse-or-restore step is applied to wPOROG_A; any value that parses
                  // as a double is accepted as it stands.
                  Geometry.wPOROG_A=new Double(porog.getText());
              } catch (NumberFormatException exw){
                  porog.setText(""+Geometry.wPOROG_A);
              }
              try{
                  Geometry.wSDVIG_A=new Double(sdvig.getText());
              } catch (NumberFormatException exw){
                  sdvig.setText(""+Geometry.wSDVIG_A);
              }
              try{
                  // wFIRST_A is parsed as an integer, so "1.5" is rejected and the field is reset
                  // to the current value.
                  Geometry.wFIRST_A=new Integer(nc.getText());
              } catch (NumberFormatException exw){
                  nc.setText(""+Geometry.wFIRST_A);
              }

              // wFIRST_A and wLAST_A are checked against each other nowhere, so a first value
              // greater than the last is stored as given, for example first 20 and last 5.
              try{
                  Geometry.wLAST_A=new Integer(endc.getText());
              } catch (NumberFormatException exw){
                  endc.setText(""+Geometry.wLAST_A);
              }
              try{
                  // wSINTEZ_A, wDEGRAD_A and wPORFER_A follow the double rule, each on its own and
                  // in the order shown.
                  Geometry.wSINTEZ_A=new Double(ssb.getText());
              } catch (NumberFormatException exw){
                  ssb.setText(""+Geometry.wSINTEZ_A);
              }
              try{
                  Geometry.wDEGRAD_A=new Double(sdb.getText());
              } catch (NumberFormatException exw){
                  sdb.setText(""+Geometry.wDEGRAD_A);
              }
              try{
                  Geometry.wPORFER_A=new Double(porfer.getText());
              } catch (NumberFormatException exw){
                  porfer.setText(""+Geometry.wPORFER_A);
              }
              // Parsing of the C column starts here. Since that column has no cycle field, its
              // first field is ppg2, which holds NumberOfCells_C.
              try{
                  Geometry.NumberOfCells_C=new Integer(ppg2.getText());
              } catch (NumberFormatException exw){
                  ppg2.setText(""+Geometry.NumberOfCells_C);
              }

              try{
                  // The C doubles use the same trim-and-parse rules as the A ones, with a separate
                  // try block for each.
                  Geometry.wMU_C=new Double(srednee2.getText());
              } catch (NumberFormatException exw){
                  srednee2.setText(""+Geometry.wMU_C);
              }
              try{
                  Geometry.wSIGMA_C=new Double(otklonenie2.getText());
              } catch (NumberFormatException exw){
                  otklonenie2.setText(""+Geometry.wSIGMA_C);
              }
              try{
                  Geometry.wPOROG_C=new Double(porog2.getText());
              } catch (NumberFormatException exw){
                  porog2.setText(""+Geometry.wPOROG_C);
              }
              try{
                  Geometry.wSDVIG_C=new Double(sdvig2.getText());
              } catch (NumberFormatException exw){
                  sdvig2.setText(""+Geometry.wSDVIG_C);
              }
              try{
                  // wFIRST_C and wLAST_C are integers with the same independent parsing as their A
                  // partners and, as there, no ordering check between them.
                  Geometry.wFIRST_C=new Integer(nc2.getText());
              } catch (NumberFormatException exw){
                  nc2.setText(""+Geometry.wFIRST_C);
              }

              try{
                  Geometry.wLAST_C=new Integer(endc2.getText());
              } catch (NumberFormatException exw){
                  endc2.setText(""+Geometry.wLAST_C);
              }
              try{
                  // The last three C fields repeat the A double handling for wSINTEZ_C, wDEGRAD_C
                  // and wPORFER_C.
                  Geometry.wSINTEZ_C=new Double(ssb2.getText());
              } catch (NumberFormatException exw){
                  ssb2.setText(""+Geometry.wSINTEZ_C);
              }
              try{
                  Geometry.wDEGRAD_C=new Double(sdb2.getText());
              } catch (NumberFormatException exw){
                  sdb2.setText(""+Geometry.wDEGRAD_C);
              }
              try{
                  Geometry.wPORFER_C=new Double(porfer2.getText());
              } catch (NumberFormatException exw){
                  porfer2.setText(""+Geometry.wPORFER_C);
              }

              Geometry.toDo=Geometry.wCYCLE_A;
              // fromOt is set back to 0 on every launch, whatever value it held before.
              Geometry.fromOt=0;
              // The dialog is created last, once every Geometry field holds its new value. Because
              // this runs inside actionPerformed, it is created on the Swing event thread.
              Geometry.sd=new SecondDialog();
          }
      });
    }                       

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        // Every component is created before any is configured or laid out. GroupLayout needs each
        // component in both the horizontal and the vertical group, so a component added here must
        // be placed in both groups below.
        srednee = new javax.swing.JTextField();
        otklonenie = new javax.swing.JTextField();
        porog = new javax.swing.JTextField();
        sdvig = new javax.swing.JTextField();
        nc = new javax.swing.JTextField();
        kolc = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        jButton = new javax.swing.JButton();
        endc = new javax.swing.JTextField();
        ppg = new javax.swing.JTextField();
        ssb = new javax.swing.JTextField();
        sdb = new javax.swing.JTextField();
        jLabel12 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        ppg2 = new javax.swing.JTextField();
        endc2 = new javax.swing.JTextField();
        jLabel25 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        ssb2 = new javax.swing.JTextField();
        sdb2 = new javax.swing.JTextField();
        jLabel28 = new javax.swing.JLabel();
        otklonenie2 = new javax.swing.JTextField();
        srednee2 = new javax.swing.JTextField();
        jLabel29 = new javax.swing.JLabel();
        nc2 = new javax.swing.JTextField();
        sdvig2 = new javax.swing.JTextField();
        porog2 = new javax.swing.JTextField();
        jLabel30 = new javax.swing.JLabel();
        jLabel31 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        porfer = new javax.swing.JTextField();
        porfer2 = new javax.swing.JTextField();
        jLabel36 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();

        // Placeholder text only; the constructor overwrites it with the Geometry value as soon as
        // this method returns.
        srednee.setText("jTextField1");

        otklonenie.setText("jTextField1");

        porog.setText("jTextField1");

        sdvig.setText("jTextField1");

        nc.setText("jTextField1");

        kolc.setText("jTextField1");

        // Label texts are written as Unicode escapes, so when editing them keep them as escapes or
        // make sure the source file encoding matches.
        jLabel6.setText("\u041a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0446\u0438\u043a\u043b\u043e\u0432");

        jButton.setLabel("\u0417\u0430\u043f\u0443\u0441\u043a");
        // Forwards clicks to jButtonActionPerformed. The work for the button is done by the
        // listener that the constructor adds after this method returns.
        jButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonActionPerformed(evt);
            }
        });

        endc.setText("jTextField1");

        ppg.setText("jTextField1");

        ssb.setText("jTextField1");

        sdb.setText("jTextField1");

        // jLabel12 sits above the left (A) column, as its header.
        jLabel12.setText("\u0416\u0435\u043b\u0435\u0437\u0430 A");

        // The row labels such as jLabel19 are placed only beside the right column. Both columns
        // list their fields in the same row order, so each label names the row in both columns.
        jLabel19.setText("\u0427\u0438\u0441\u043b\u043e \u043a\u043b\u0435\u0442\u043e\u043a");

        jLabel24.setText("\u041a\u043e\u043d\u0435\u0447\u043d\u044b\u0439 \u0446\u0438\u043a\u043b");

        ppg2.setText("jTextField1");

        endc2.setText("jTextField1");

        jLabel25.setText("\u0421\u0434\u0432\u0438\u0433");

        jLabel26.setText("\u041d\u0430\u0447\u0430\u043b\u044c\u043d\u044b\u0439 \u0446\u0438\u043a\u043b");

        ssb2.setText("jTextField1");

        sdb2.setText("jTextField1");

        jLabel28.setText("\u0421\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0434\u0435\u0433\u0440\u0430\u0434\u0430\u0446\u0438\u0438");

        otklonenie2.setText("jTextField1");

        srednee2.setText("jTextField1");

        jLabel29.setText("\u041f\u043e\u0440\u043e\u0433");

        nc2.setText("jTextField1");

        sdvig2.setText("jTextField1");

        porog2.setText("jTextField1");

        jLabel30.setText("\u041e\u0442\u043a\u043b\u043e\u043d\u0435\u043d\u0438\u0435");

        jLabel31.setText("\u0421\u0440\u0435\u0434\u043d\u0435\u0435");

        // jLabel33 sits above the right (C) column, as its header.
        jLabel33.setText("\u0416\u0435\u043b\u0435\u0437\u0430 C");

        porfer.setText("jTextField1");

        porfer2.setText("jTextField1");

        jLabel36.setText("\u041f\u043e\u0440\u043e\u0433 \u0433\u043e\u0440\u043c\u043e\u043d\u0430");

        jLabel20.setText("\u0421\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0441\u0438\u043d\u0442\u0435\u0437\u0430");

        // GroupLayout must be built with the same container it is set on, which is why both this
        // call and setLayout use this panel.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally, the layout has a 54 px left margin, then the button, the kolc row and the
        // two columns, all aligned on the left. Fields are 93 px wide, with 63 px between the
        // columns and 47 px before the label column. Because the label group is not resizable,
        // jLabel28, jLabel26 and jLabel24 stretch to the width of that group. The trailing
        // container gap is at least 36 px and can grow.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(54, 54, 54)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jButton)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(kolc, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                        .addGap(17, 17, 17)
                        .addComponent(jLabel6, GroupLayout.PREFERRED_SIZE, 127, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(endc, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                            .addComponent(srednee, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                            .addComponent(otklonenie, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                            .addComponent(porog, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                            .addComponent(sdvig, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                            .addComponent(nc, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                            .addComponent(ppg, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                            .addComponent(sdb, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                            .addComponent(ssb, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                            .addComponent(porfer, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel12))
                        .addGap(63, 63, 63)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(porfer2, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(sdb2, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(ssb2, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(porog2, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(otklonenie2, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(srednee2, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(ppg2, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(endc2, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(nc2, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(sdvig2, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE))
                                .addGap(47, 47, 47)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(jLabel36)
                                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addComponent(jLabel28, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(jLabel19, GroupLayout.PREFERRED_SIZE, 84, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel25, GroupLayout.PREFERRED_SIZE, 74, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel29, GroupLayout.PREFERRED_SIZE, 74, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel30, GroupLayout.PREFERRED_SIZE, 102, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel31, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel26, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(jLabel24, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(jLabel20))))
                            .addComponent(jLabel33))))
                .addContainerGap(36, Short.MAX_VALUE))
        );
        // Vertically, a 46 px top gap is followed by the two columns, aligned at the trailing edge
        // so their bottoms line up. The left column is a plain stack under jLabel12. The right
        // column sets each field on a shared baseline with its label, and ssb2 is placed by a
        // fixed 26 px gap instead of its own row. If the order of one column is changed, the other
        // must change too, or rows lose their labels. Below the columns come the kolc row at a
        // fixed 20 px height, an 18 px gap and the button.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(46, 46, 46)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel12)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(srednee, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(otklonenie, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(porog, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(sdvig, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(nc, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(endc, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(ppg, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(ssb, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(sdb, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(porfer, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel33)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(srednee2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel31))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(otklonenie2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel30))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(porog2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel29, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(sdvig2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel25, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(nc2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel26, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(endc2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel24, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addGap(26, 26, 26)
                                .addComponent(ssb2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                    .addComponent(ppg2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jLabel19, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(jLabel20, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE)
                                .addGap(9, 9, 9)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                    .addComponent(sdb2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jLabel28, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                    .addComponent(porfer2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jLabel36, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE))))))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(kolc, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel6, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(jButton)
                .addContainerGap())
        );
    }

    private void jButtonActionPerformed(ActionEvent evt) {
        
    }
                                           

    /**
     * The text fields are public static, so each InpPanel that is built replaces them. The button
     * listener and any code that reads fields such as InpPanel.kolc see the fields of the panel
     * built most recently.
     */
    public static javax.swing.JTextField endc;
    public static javax.swing.JTextField endc2;
    /**
     * The button and the labels are instance fields. Only the text fields are shared through
     * static fields.
     */
    private javax.swing.JButton jButton;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel36;
    private javax.swing.JLabel jLabel6;
    public static javax.swing.JTextField kolc;
    public static javax.swing.JTextField nc;
    public static javax.swing.JTextField nc2;
    public static javax.swing.JTextField otklonenie;
    public static javax.swing.JTextField otklonenie2;
    public static javax.swing.JTextField porfer;
    public static javax.swing.JTextField porfer2;
    public static javax.swing.JTextField porog;
    public static javax.swing.JTextField porog2;
    /**
     * ppg and ppg2 hold the integer cell counts NumberOfCells_A and NumberOfCells_C. They use the
     * int parsing rule and not the double one.
     */
    public static javax.swing.JTextField ppg;
    public static javax.swing.JTextField ppg2;
    public static javax.swing.JTextField sdb;
    public static javax.swing.JTextField sdb2;
    public static javax.swing.JTextField sdvig;
    public static javax.swing.JTextField sdvig2;
    public static javax.swing.JTextField srednee;
    public static javax.swing.JTextField srednee2;
    public static javax.swing.JTextField ssb;
    public static javax.swing.JTextField ssb2;

}
