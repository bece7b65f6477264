package app.net.transport;

/**
 * 消息传输
 *
 */
public interface Transport {
    
}
