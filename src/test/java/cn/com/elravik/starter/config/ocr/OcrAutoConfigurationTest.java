package cn.com.elravik.starter.config.ocr;

import cn.com.elravik.ocr.model.OcrResult;
import cn.com.elravik.ocr.service.IOcrService;
import cn.com.elravik.starter.TestApplication;

import com.aliyun.tea.TeaException;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.aop.support.AopUtils;
import org.springframework.boot.logging.LogLevel;
import org.springframework.boot.logging.LoggingSystem;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

import java.io.ByteArrayInputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

@ExtendWith(OutputCaptureExtension.class)
class OcrAutoConfigurationTest {

    private HttpServer server;

    private ApplicationContextRunner runner;

    /**
     * 模拟阿里云 OCR：把请求体当作识别出的文本返回，空请求体返回错误
     */
    @BeforeEach
    void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String image = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            boolean ok = "RecognizeGeneral".equals(exchange.getRequestHeaders().getFirst("x-acs-action")) && !image.isEmpty();
            String reply = ok
                    ? "{\"RequestId\":\"1\",\"Data\":\"{\\\"content\\\":\\\"" + image + "\\\",\\\"prism_wordsInfo\\\":"
                    + "[{\\\"word\\\":\\\"a\\\",\\\"prob\\\":90},{\\\"word\\\":\\\"b\\\",\\\"prob\\\":81}]}\"}"
                    : "{\"RequestId\":\"1\",\"Code\":\"noPicture\",\"Message\":\"empty image\"}";
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(ok ? 200 : 400, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        LoggingSystem.get(getClass().getClassLoader()).setLogLevel("cn.com.elravik.starter.aspect", LogLevel.DEBUG);
        runner = TestApplication.runner().withPropertyValues(
                "elravik.ocr.provider=aliyun",
                "elravik.ocr.aliyun.access-key-id=id",
                "elravik.ocr.aliyun.access-key-secret=secret",
                "elravik.ocr.aliyun.endpoint=127.0.0.1:" + server.getAddress().getPort(),
                "elravik.ocr.aliyun.protocol=http");
    }

    @AfterEach
    void stopServer() {
        server.stop(0);
    }

    @Test
    void recognizeReturnsTextAndMeanProbThroughLoggingAspect(CapturedOutput output) {
        runner.run(context -> {
            IOcrService service = context.getBean(IOcrService.class);
            assertThat(AopUtils.isAopProxy(service)).isTrue();

            OcrResult result = service.recognize(new ByteArrayInputStream("hello world".getBytes(StandardCharsets.UTF_8)));

            assertThat(result.getText()).isEqualTo("hello world");
            assertThat(result.getConfidence()).isEqualTo(85.5);
            assertThat(output).contains("文本长度: 11, 置信度: 85.5");
        });
    }

    @Test
    void errorReplyIsLoggedAndRethrown(CapturedOutput output) {
        runner.run(context -> assertThatThrownBy(() -> context.getBean(IOcrService.class)
                .recognize(new ByteArrayInputStream(new byte[0])))
                .isInstanceOf(TeaException.class)
                .hasMessageContaining("empty image"));
        assertThat(output).contains("OCR 识别失败");
    }

    @Test
    void noServiceWithoutAliyunProviderOrWhenDisabled() {
        TestApplication.runner().run(context -> assertThat(context).doesNotHaveBean(IOcrService.class));
        runner.withPropertyValues("elravik.ocr.enabled=false")
                .run(context -> assertThat(context).doesNotHaveBean(IOcrService.class));
    }

    @Test
    void applicationServiceIsKept() {
        runner.withBean(IOcrService.class, () -> image -> new OcrResult("own", 1.0))
                .run(context -> assertThat(context.getBean(IOcrService.class).recognize(null).getText()).isEqualTo("own"));
    }
}
