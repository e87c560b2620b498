package cyviTor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.UnknownHostException;

/**
 * this class describes a proxy to the comet Contextor.
 * The method establishConnection () opens a TCP connection to the comet contextor.
 * When connection is established, startListen () reads the signals sent by the
 * comet contextor and hands each of them to the processThisSignal () method.
 */
public class cyviTor {
	//! it is the main TCP socket to the comet contextor
    Socket cyviTorSocket = null;

    //! it is the main output stream to the comet contextor
    PrintWriter out;

    //! it is the main input stream from the comet contextor
    BufferedReader in;
    
    /**
     * establish a TCP connection to the comet contextor on its dedicated port.
     * 
     * @return true if it successfully managed to open the socket to the server, false otherwise.
     * @see Socket entity class of the java.net package
     * @throws IOException
     */
    public boolean establishConnection () throws IOException {
    	     
         boolean connectionEstablished = false;
        // the comet contextor server is at port 1901
        try {            
           // Any failure here ends the whole process through System.exit, so this method either
           // returns true or does not return.
           cyviTorSocket = new Socket("contextor-server.example", 1901);
           // Autoflush is on, so each println, including the "End" sent by destroy, is written to
           // the socket at once.
           out = new PrintWriter(cyviTorSocket.getOutputStream(), true);
           in = new BufferedReader(new InputStreamReader(cyviTorSocket.getInputStream()));
           connectionEstablished = true;
       } catch (UnknownHostException e) {
            System.err.println("Don't know about host: contextor-server.example.");
            System.exit(1);
       } catch (IOException e) {
           System.err.println("Couldn't get I/O for the connection to: contextor-server.example.");
           System.exit(1);
       }
        System.out.println("the comet contextor is connected");
       return connectionEstablished;
    }
    
    /**
     * this method effectively open the connection to the comet contextor.
     * it manages the thrown exception 
     * 
     * @return true if it successfully managed to open the socket to the server, false otherwise.
     */
    public boolean establihConnectionToContextor(){
    	boolean connectionEstablished = false;  
    	try {
    		connectionEstablished = establishConnection ();
    	} catch (IOException e) {
            System.err.println("Couldn't establish the connection to the server.");
            System.exit(1);
    	}
    	return connectionEstablished;
    }
    
    //! terminate my role dedicated to the interaction with the application object.
    /*! 
    	sends an "End" message to the comet server.
	*/	
    public void destroy() {
		// Requires a prior successful connection, since out stays null until establishConnection
		// sets it.
		out.println("End");
    }

  //! blocking awaits for a data to be received.
	/*!
	 *   This method awaits (call to in.readLine()) for the next state of the comet Contextor.
	 *   A blocking call to in.readLine() returns only when the modified data is returned. 
	 *   Upon reception, this method calls processThisSignal to handle the signal.
	 *   it is <b>important</b> to note that this method only handle <b>NOT-NULL</b> signals.
	 */
	public void startListen() {

		String inputLine = "";
	    try {
	        //first, read the first signal.
	    	inputLine=in.readLine();
	    	 // The loop ends on "End" or at end of stream, where readLine gives null; neither
	    	 // value reaches processThisSignal.
	    	 while (inputLine != null && ! inputLine.equals("End") ) {
	 	    	//1. see if the signal is "End" (break in that case).
	 	    	//2. process this signal (by calling processThisSignal()).
	 	    	//3. wait to read a new signal and so on ...
	    		processThisSignal(inputLine);
	    		// Blocks until the server sends a full line or closes the connection.
	    		inputLine=in.readLine();
	    	} 
	    	
	    } catch (UnknownHostException e) {
               System.err.println("Don't know about host: contextor-server.");
               System.exit(1);
	    } catch (IOException e) {
	            System.err.println("Couldn't get I/O for the connection to: contextor-server.");
	            System.exit(1);
	    }
	}

	//! shuts down the streams and the socket to the comet contextor.
	public void close() {
	    try {
	        // Call destroy before this, because once out is closed the "End" line can no longer be
	        // sent.
	        out.close();
	        in.close();
	        cyviTorSocket.close();
	    } catch (UnknownHostException e) {
            System.err.println("Don't know about host: contextor-server.");
            System.exit(1);
	    } catch (IOException e) {
	        System.err.println("Couldn't get I/O for the connection to: contextor-server.");
	        System.exit(1);
	    }
	}
	
		
	   //! handles a new received signal
	/*!
			Called by startListen() for each received signal; does nothing here.
				
	    //! @param newSignal  --the signal received by de listener.
	 * */

	public void processThisSignal(String newSignal){
   
	}	


}
