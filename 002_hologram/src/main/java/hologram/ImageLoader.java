package hologram;

import javax.swing.ImageIcon;

class ImageLoader {

    // картинка из ресурсов рядом с классом
    static ImageIcon createImageIcon(String name) {
        return new ImageIcon(ImageLoader.class.getResource(name));
    }
}
