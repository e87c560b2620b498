import cyviTor.cyviTor;
import java.beans.BeanInfo;
import java.beans.Introspector;
import javax.swing.ImageIcon;

//! prints the bean's icon sizes as a builder tool finds them, then connects to the comet
//! contextor, prints each signal until "End", then ends the session.
public class TryContextor {
	public static void main(String[] args) throws Exception {
		BeanInfo info = Introspector.getBeanInfo(cyviTor.class);
		for (int kind : new int[] { BeanInfo.ICON_COLOR_16x16, BeanInfo.ICON_COLOR_32x32 }) {
			ImageIcon icon = new ImageIcon(info.getIcon(kind));
			System.out.println("icon: " + icon.getIconWidth() + "x" + icon.getIconHeight());
		}
		cyviTor proxy = new cyviTor() {
			public void processThisSignal(String newSignal) {
				System.out.println("signal: " + newSignal);
			}
		};
		proxy.establihConnectionToContextor();
		proxy.startListen();
		proxy.destroy();
		proxy.close();
	}
}
