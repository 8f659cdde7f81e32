package com.cyterel.dj.bean.music;

import com.cyterel.dj.bean.BatchResponse;

import java.util.List;

/**
 * 批量检查成功的返回，data 是下载地址列表
 */
public class BatchSuccessResp extends BatchResponse<List<String>> {
}
