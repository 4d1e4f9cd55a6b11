/*
 * Wraps the platform default SSLSocketFactory so that every socket from its five createSocket
 * overloads passes through configureSocket before being returned. Cipher-suite queries pass
 * straight to the delegate. configureSocket applies the receive buffer size from configuration
 * field N when N is positive. It then adds the socket to the configuration's O collection, which
 * is shared with whatever else holds that configuration.
 */
package app.ads;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocketFactory;

public final class ConfiguringSSLSocketFactory
extends SSLSocketFactory {
    public final cg configuration;
    /**
     * Obtained once per instance, when the object is built, from SSLSocketFactory.getDefault().
     */
    public final SSLSocketFactory delegate = (SSLSocketFactory)SSLSocketFactory.getDefault();

    public ConfiguringSSLSocketFactory(cg configuration) {
        super();
        this.configuration = configuration;
    }

    /**
     * If setReceiveBufferSize throws, the SocketException reaches the createSocket caller, and the
     * socket is then neither returned nor added to O.
     */
    public final void configureSocket(Socket socket) throws SocketException {
        int receiveBufferSize = this.configuration.N;
        // A zero or negative N leaves the socket's existing buffer size in place.
        if (receiveBufferSize > 0) {
            socket.setReceiveBufferSize(receiveBufferSize);
        }
        this.configuration.O.add(socket);
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        Socket socket = this.delegate.createSocket(host, port);
        this.configureSocket(socket);
        return socket;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket socket = this.delegate.createSocket(host, port, localAddress, localPort);
        this.configureSocket(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(InetAddress address, int port) throws IOException {
        Socket socket = this.delegate.createSocket(address, port);
        this.configureSocket(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket socket = this.delegate.createSocket(address, port, localAddress, localPort);
        this.configureSocket(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an already connected socket. The configuration applies to the new
        // layered socket, not to the one passed in.
        Socket layered = this.delegate.createSocket(socket, host, port, autoClose);
        this.configureSocket(layered);
        return layered;
    }
}
