package cyviTor;

import java.awt.Image;
import java.beans.SimpleBeanInfo;

//! BeanInfo class for the cyviTor bean
/*! 
 * This class provides specilized information for the cyviTor bean
 */
public class cyviTorBeanInfo extends SimpleBeanInfo {

    //! return the icons in the usual way.
    /*! 
   	 *! load the images from .gif files and return them directly.
   	 */
  public Image getIcon(int iconKind) {
	Image img=null;
	// Only the two colour kinds have images; any other kind, such as monochrome, returns null,
	// meaning no icon.
	switch(iconKind){
    	case ICON_COLOR_16x16:
    		img=loadImage("cyviTor.gif");
    		break;
    	case ICON_COLOR_32x32:
    		img=loadImage("cyviTorL.gif");
    		break;
  	}
    return img;
  }
}
