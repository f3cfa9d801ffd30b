/*
 * Node holding string data that can be read, replaced, appended, inserted or deleted by offset;
 * each operation may throw h_2.
 */
package org.w3c.dom;

public interface c_2 extends Node {
    void appendData(String data) throws h_2;

    void deleteData(int offset, int count) throws h_2;

    String getData() throws h_2;

    void insertData(int offset, String data) throws h_2;

    void setData(String data) throws h_2;
}
