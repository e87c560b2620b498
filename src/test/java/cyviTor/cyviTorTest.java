/*
 * Plays the comet contextor with a local ServerSocket on port 1901, sending lines to the proxy and
 * reading what it sends back, while an anonymous subclass records, in order, each signal
 * startListen hands on.
 */
package cyviTor;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

//! the proxy's jobs, with a ServerSocket on port 1901 playing the comet contextor.
public class cyviTorTest {

	//! the signals handed to processThisSignal, in order.
	final List<String> signals = new ArrayList<String>();

	final cyviTor proxy = new cyviTor() {
		public void processThisSignal(String newSignal) {
			signals.add(newSignal);
		}
	};

	@Test(timeout = 10000)
	public void connectListenUntilEndThenDestroyAndClose() throws Exception {
		// Bound before connecting, since a failed connect ends the JVM through System.exit.
		try (ServerSocket contextor = new ServerSocket(1901)) {
			assertTrue(proxy.establihConnectionToContextor());
			try (Socket s = contextor.accept()) {
				PrintWriter toProxy = new PrintWriter(s.getOutputStream(), true);
				BufferedReader fromProxy = new BufferedReader(new InputStreamReader(s.getInputStream()));
				// Four lines a, b, End, c: the loop stops at End, so only a and b are recorded and
				// c is never read.
				toProxy.println("a\nb\nEnd\nc");
				proxy.startListen();
				assertEquals(List.of("a", "b"), signals);
				proxy.destroy();
				assertEquals("End", fromProxy.readLine());
				proxy.close();
				assertNull(fromProxy.readLine());
			}
		}
	}

	@Test(timeout = 10000)
	public void listenEndsAtEndOfStream() throws Exception {
		try (ServerSocket contextor = new ServerSocket(1901)) {
			proxy.establihConnectionToContextor();
			try (Socket s = contextor.accept()) {
				// Closing the socket after "a" makes the proxy's second readLine return null,
				// ending the loop without an End.
				new PrintWriter(s.getOutputStream(), true).println("a");
			}
			proxy.startListen();
			assertEquals(List.of("a"), signals);
			proxy.close();
		}
	}
}
