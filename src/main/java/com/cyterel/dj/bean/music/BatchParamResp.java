package com.cyterel.dj.bean.music;

import com.cyterel.dj.bean.BatchResponse;

/**
 * code 为 -2 时的批量检查返回，data 是需补充的参数
 */
public class BatchParamResp extends BatchResponse<DownParam> {
}
