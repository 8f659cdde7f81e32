package com.cyterel.dj.bean.music;

import com.cyterel.dj.bean.BatchResponse;

/**
 * 批量检查的返回，只读 code 和 message
 */
public class BatchResp extends BatchResponse<Object> {
}
