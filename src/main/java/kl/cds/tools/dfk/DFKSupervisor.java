/*
 * Derives a fixed-length key by AES-encrypting a generator's bytes through DeviceManager, creating
 * the stored key first if it is absent.
 */
package kl.cds.tools.dfk;

/**
 * DFK 建立 生成工厂 for android
 */
public class DFKSupervisor {

    public boolean create(){
        return new DeviceManager().createDFK()==1;
    }

    public byte[] generator(IDFKGenerator generator, int keyLength){
        byte[] data = generator.generator();
        if(data == null){
            return null;
        }
        DeviceManager deviceManager = new DeviceManager();
        deviceManager.createDFK();
        // 反复加密直到长度足够
        do {
            // Padding grows the data on each pass: 15 bytes give 16, then 32, so keyLength 32
            // stops after two passes.
            data = deviceManager.encode(data);
        }while(data.length < keyLength);

        byte[] result = new byte[keyLength];
        System.arraycopy(data,0,result,0,keyLength);
        return result;
    }

    public boolean hasCreated() {
        return new DeviceManager().hasCreated();
    }

}
