/*
 * Input form for the run parameters: four text fields with captions arranged by GroupLayout, plus
 * a start button. Pressing start resets Geometry, then parses each field in turn. A value is
 * stored only if it is numeric and in range, and the field is rewritten with whatever value is
 * kept. It then derives FoxLifeTime1 and creates Environment and SecondDialog, which starts the
 * calculation.
 */
package MelneLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.BevelBorder;

public class InpPanel extends JPanel {    
    /**
     * Fields start from the current Geometry values; by the layout rows, FoxLife holds
     * FoxLifeTime, GrassNumber1 holds grassNumber, FoxGibel holds EndPart and FoxNumber1 holds
     * FoxNumber.
     */
    public InpPanel() {                                  
        // Must run first: the text fields are only created inside initComponents.
        initComponents();
        FoxGibel.setText(Geometry.EndPart + "");
        FoxLife.setText(Geometry.FoxLifeTime + "");
        GrassNumber1.setText(Geometry.grassNumber + "");    
        FoxNumber1.setText(Geometry.FoxNumber + "");
        // Enter becomes the button's mnemonic, so the look-and-feel's mnemonic modifier plus Enter
        // presses Start.
        ButtonStart.setMnemonic(KeyEvent.VK_ENTER);        
    }
    
      /**
       * Creates every component before the layout is built, because GroupLayout needs the
       * component references.
       */
      private void initComponents() {
 FoxLife = new JTextField();
 GrassNumber1 = new JTextField();
 jLabel3 = new JLabel();
 ButtonStart = new JButton();
 jLabel2 = new JLabel();
 jLabel4 = new JLabel();
 jSeparator1 = new JSeparator();
 jLabel5 = new JLabel();
 FoxGibel = new JTextField();
 jLabel6 = new JLabel();
 FoxNumber1 = new JTextField();

  setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

  jLabel3.setText("Возраст наступления старости");
  jLabel3.setToolTipText("");

  ButtonStart.setText("Запустить");
  // Delegates to ButtonStartActionPerformed, which runs on the event dispatch thread.
  ButtonStart.addActionListener(new ActionListener() {
   public void actionPerformed(ActionEvent evt) {
    ButtonStartActionPerformed(evt);
   }
  });

  jLabel2.setText("Особи");
  jLabel2.setToolTipText("");

  jLabel4.setText("Количество ресурсов");
  jLabel4.setToolTipText("");

  jLabel5.setText("Доля выживших, %");
  jLabel5.setToolTipText("");

  jLabel6.setText("Размер популяции");

  // Horizontally, the captions form a column 20 px from the left and the fields a column 29 px
  // further right. FoxNumber1 is instead placed by a fixed 186 px gap, and the separator starts at
  // 171 px.
  GroupLayout layout = new GroupLayout(this);
  this.setLayout(layout);
  layout.setHorizontalGroup(
   layout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addGroup(layout.createSequentialGroup()
          .addGap(171, 171, 171)
          .addComponent(jSeparator1)
          .addContainerGap())
          .addGroup(layout.createSequentialGroup()
          .addGap(20, 20, 20)
          .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
   .addComponent(jLabel6)
   .addGroup(layout.createSequentialGroup().addGap(186, 186, 186).addComponent(FoxNumber1, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE))
   .addGroup(layout.createSequentialGroup()
             .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
   .addComponent(jLabel3)
   .addComponent(jLabel4, GroupLayout.PREFERRED_SIZE, 113, GroupLayout.PREFERRED_SIZE)).addGap(29, 29, 29)
   .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
             .addComponent(jLabel2)
          .addComponent(FoxLife, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
          .addComponent(GrassNumber1, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
              .addComponent(FoxGibel, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)))
             .addComponent(ButtonStart)
           .addComponent(jLabel5, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)).addContainerGap(88, Short.MAX_VALUE))
  );
  // Vertically, the rows run: heading, then FoxLife, GrassNumber1, FoxGibel and FoxNumber1 each
  // baseline-aligned with its caption, then a 32 px gap, the button, a stretchable gap and the 10
  // px separator.
  layout.setVerticalGroup(
   layout.createParallelGroup(GroupLayout.Alignment.LEADING)
    .addGroup(layout.createSequentialGroup()
    .addContainerGap()
    .addComponent(jLabel2)
    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
     .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
    .addComponent(FoxLife, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
    .addComponent(jLabel3)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                 .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
   .addComponent(GrassNumber1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
   .addComponent(jLabel4)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
   .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                  .addComponent(jLabel5)
             .addComponent(FoxGibel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
   .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
   .addComponent(jLabel6)
   .addComponent(FoxNumber1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
             .addGap(32, 32, 32)
           .addComponent(ButtonStart)
           .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 22, Short.MAX_VALUE)
           .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE))
  );

  // Screen readers get this name instead of jLabel5's visible caption.
  jLabel5.getAccessibleContext().setAccessibleName("Гибель  от голода");
 }
            
    /**
     * Geometry is reset before parsing, so the values stored below are written after the reset.
     */
    private void ButtonStartActionPerformed(ActionEvent evt) {
        Geometry.ObnulenieVsego();   
        double a;
        try {
           // EndPart must lie in 0..100. An out-of-range entry such as 150 silently keeps the
           // previous value, which is then written back to the field. Non-numeric text throws,
           // leaving EndPart unchanged and restoring the field.
           a = (new Double(FoxGibel.getText())).doubleValue();
           if((a < 0) || (a > 100.0))
              a = Geometry.EndPart;
           Geometry.EndPart = a;
           FoxGibel.setText(Geometry.EndPart + "");
        } 
        catch (NumberFormatException ex) {
           FoxGibel.setText(Geometry.EndPart + "");   
        }  
        int b;
        try {
           // The population must be an integer in 0..10000; text such as "12.5" throws
           // NumberFormatException and the field is restored.
           b = (new Integer(FoxNumber1.getText())).intValue();
           if((b < 0) || (b > 10000))
              b = Geometry.FoxNumber;
           Geometry.FoxNumber = b;
           FoxNumber1.setText(Geometry.FoxNumber + "");
        } 
        catch (NumberFormatException ex) {
           FoxNumber1.setText(Geometry.FoxNumber + "");   
        }
        
        try {
            // FoxLifeTime gets the same 0..100 check as EndPart.
            a = (new Double(FoxLife.getText())).doubleValue();
            if((a < 0) || (a > 100.0))
               a = Geometry.FoxLifeTime;
            Geometry.FoxLifeTime = a;
            FoxLife.setText(Geometry.FoxLifeTime  + "");
         } 
         catch (NumberFormatException ex) {
            FoxLife.setText(Geometry.FoxLifeTime  + "");   
         } 
        
        // Computed after FoxLifeTime is settled, so it uses the accepted value, e.g. 50 gives 40.
        Geometry.FoxLifeTime1 = 0.8*Geometry.FoxLifeTime;  
        
        try {
			// grassNumber is limited to 0..10000 like the population.
			b = (new Integer(GrassNumber1.getText())).intValue();
			if((b < 0) || (b > 10000))
			   b = Geometry.grassNumber;
			Geometry.grassNumber = b;
			GrassNumber1.setText(Geometry.grassNumber + "");
        } 
        catch (NumberFormatException ex) {
           GrassNumber1.setText(Geometry.grassNumber + "");   
        }         
        // Both objects are discarded after construction. SecondDialog shows a modal dialog, so
        // this handler does not return until the calculation window closes.
        new Environment();
        new SecondDialog();
     }                                      
    
    
    private JButton ButtonStart;
    private JTextField FoxGibel;
    private JTextField FoxLife;
    private JTextField FoxNumber1;
    private JTextField GrassNumber1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JSeparator jSeparator1;

    
    
 }
