package com.raltarex.libnet.network.BaseBean;

/**
 * Response envelope of the main backend: {"code", "msg", "data", "page", "pageSize", "total",
 * "totalPage"}. code 200 is success; 20001 asks for a new login; -1 is made on the client for a
 * transport or parse failure.
 */
public class ApiResponse<T> {

    public int code;
    public String msg;
    public T data;
    public int page;
    public int pageSize;
    public int total;
    public int totalPage;

    public ApiResponse() {
    }

    public ApiResponse(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public ApiResponse(int code, T data, String msg, int page, int pageSize, int total, int totalPage) {
        this.code = code;
        this.data = data;
        this.msg = msg;
        this.page = page;
        this.pageSize = pageSize;
        this.total = total;
        this.totalPage = totalPage;
    }

    public boolean isSuccess() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
