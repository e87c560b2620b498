/*
 * Asks the Introspector for the proxy class's bean descriptor and checks its icons: colour icons
 * 16 and 32 pixels wide, and no monochrome 16 pixel icon.
 */
package cyviTor;

import static org.junit.Assert.*;

import java.beans.BeanInfo;
import java.beans.Introspector;

import javax.swing.ImageIcon;

import org.junit.Test;

//! the bean's icons, as a builder tool asks for them.
public class cyviTorBeanInfoTest {

	@Test
	public void introspectorFindsTheColourIconsOnly() throws Exception {
		BeanInfo info = Introspector.getBeanInfo(cyviTor.class);
		assertEquals(16, new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_16x16)).getIconWidth());
		assertEquals(32, new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_32x32)).getIconWidth());
		assertNull(info.getIcon(BeanInfo.ICON_MONO_16x16));
	}
}
