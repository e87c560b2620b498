import cyviTor.cyviTor;

//! connects to the comet contextor, prints each signal until "End", then ends the session.
public class TryContextor {
	public static void main(String[] args) {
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
