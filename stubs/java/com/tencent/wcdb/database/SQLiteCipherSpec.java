// Stand-in for WCDB's SQLiteCipherSpec (com.tencent.wcdb:wcdb-android; the published room adapter targets the old
// android.arch packages and the library is Android-native only). Holds the cipher settings DBUtil passes.
package com.tencent.wcdb.database;

public class SQLiteCipherSpec {
    public int pageSize = 4096;
    public int kdfIteration;

    public SQLiteCipherSpec setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public SQLiteCipherSpec setKDFIteration(int kdfIteration) {
        this.kdfIteration = kdfIteration;
        return this;
    }
}
