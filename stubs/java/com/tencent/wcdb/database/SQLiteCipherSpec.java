// Stand-in for com.tencent.wcdb.database.SQLiteCipherSpec (WCDB): the cipher settings the callers pass to WCDBOpenHelperFactory.
package com.tencent.wcdb.database;

public class SQLiteCipherSpec {
    public int pageSize = 4096;
    public int kdfIteration;

    public SQLiteCipherSpec setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public SQLiteCipherSpec setKDFIteration(int iteration) {
        this.kdfIteration = iteration;
        return this;
    }
}
