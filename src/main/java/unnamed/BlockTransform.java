package unnamed;

/**
 * One round over a block. The bitsliced rounds implement it and work on their shared
 * BitsliceState; the two arrays are the block in and the block out.
 */
interface BlockTransform {
    void transformBlock(byte[] block, byte[] result);
}
