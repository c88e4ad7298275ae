package cn.com.elravik.ocr.service.impl;

import cn.com.elravik.ocr.config.OcrProperties;
import cn.com.elravik.ocr.model.OcrResult;
import cn.com.elravik.ocr.service.IOcrService;

import com.aliyun.ocr_api20210707.Client;
import com.aliyun.ocr_api20210707.models.RecognizeGeneralRequest;
import com.aliyun.teaopenapi.models.Config;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import lombok.RequiredArgsConstructor;

import java.io.InputStream;

/**
 * 阿里云 OCR 服务实现，调用通用文字识别（RecognizeGeneral）接口
 */
@RequiredArgsConstructor
public class AliyunOcrService implements IOcrService {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * OCR 服务配置
     */
    private final OcrProperties properties;

    @Override
    public OcrResult recognize(InputStream image) throws Exception {
        Config config = new Config()
                .setAccessKeyId(properties.getAccessKeyId())
                .setAccessKeySecret(properties.getAccessKeySecret())
                .setEndpoint(properties.getEndpoint())
                .setProtocol(properties.getProtocol());
        String data = new Client(config)
                .recognizeGeneral(new RecognizeGeneralRequest().setBody(image))
                .getBody().getData();

        JsonNode result = MAPPER.readTree(data);
        double probSum = 0;
        JsonNode words = result.path("prism_wordsInfo");
        for (JsonNode word : words) {
            probSum += word.path("prob").asDouble();
        }
        return new OcrResult(result.path("content").asText(), words.isEmpty() ? 0 : probSum / words.size());
    }
}
