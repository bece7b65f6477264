/*
 * Models the content of a QR code: a socket type string plus an LJSocket holding the connection
 * details, all as strings.
 */
package com.selvabex.middleware.cert.entity.orcode;

public class LJQRCode {
    private String SocketType;

    public String getSocketType() {
        return SocketType;
    }

    public LJSocket getArray() {
        return array;
    }

    public void setSocketType(String socketType) {
        SocketType = socketType;
    }

    public void setArray(LJSocket array) {
        this.array = array;
    }

    private LJSocket array;

    /**
     * LJSocket is a non-static inner class, so creating one with new needs an enclosing LJQRCode
     * instance, as in qr.new LJSocket().
     */
    public class LJSocket{
        private String IP;
        /**
         * The port is kept as a string, so callers must parse it before using it as a number.
         */
        private String PORT;
        private String SocketID;
        private String Type;

        public String getIP() {
            return IP;
        }

        public String getPORT() {
            return PORT;
        }

        public String getSocketID() {
            return SocketID;
        }

        public String getType() {
            return Type;
        }

        public void setIP(String IP) {
            this.IP = IP;
        }

        public void setPORT(String PORT) {
            this.PORT = PORT;
        }

        public void setSocketID(String socketID) {
            SocketID = socketID;
        }

        public void setType(String type) {
            Type = type;
        }
    }
}
