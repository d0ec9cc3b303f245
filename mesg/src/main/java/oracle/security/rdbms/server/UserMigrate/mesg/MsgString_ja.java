/*
 * Supplies the Japanese texts of the user migration utility's messages and prompts as a
 * ListResourceBundle, keyed by the same GUMAMSG and GUAMSG names as the other locale bundles.
 * ResourceBundle loading selects this class for Japanese locales by the _ja suffix, then reads the
 * key/value pairs from getContents once into its lookup table.
 */
package oracle.security.rdbms.server.UserMigrate.mesg;

import java.util.ListResourceBundle;

public class MsgString_ja extends ListResourceBundle {
	static final Object[][] s_contents = {
			{ "GUMAMSG_RELEASE_NUMBER",
					"UMU: リリース{1} - Production on {0}" },
			{ "GUMAMSG_COPYRIGHT_MESSAGE",
					"Copyright (C) {0}, Oracle. All rights reserved." },
			{ "GUMAMSG_LOGGING_FAIL", "ロギングに失敗しました" },
			{ "GUMAMSG_GUMA_ERROR", "内部エラー" },
			{ "GUMAMSG_DBCONN_FAIL", "データベース接続の失敗" },
			{ "GUMAMSG_DIRCONN_FAIL", "ディレクトリ接続の失敗" },
			{ "GUMAMSG_DB_ERROR", "データベース・エラー" },
			{ "GUMAMSG_DIRECTORY_ERROR", "ディレクトリ・エラー" },
			{ "GUMAMSG_INVALID_ARGUMENT_VALUE", "無効な引数または値です" },
			{ "GUMAMSG_MISSING_DUPLICATE_ARGUMENT",
					"引数が不明または重複しています" },
			{ "GUMAMSG_INVALID_ARGUMENT_PHASE",
					"フェーズ用の引数が無効です" },
			{ "GUMAMSG_ERROR_READFILE",
					"ファイル読取り中のエラー" },
			{ "GUMAMSG_DBADMIN_USERNAME",
					"データベース管理者のユーザー名>> " },
			{ "GUMAMSG_DBADMIN_PASSWORD",
					"データベース管理者のパスワード>> " },				
			{ "GUMAMSG_ENTADMIN_DN",
					"エンタープライズ管理者のDN/ユーザーID>> " },
			{ "GUMAMSG_ENTADMIN_PASSWORD",
					"エンタープライズ管理者のパスワード>> " },
			{ "GUMAMSG_ORACLE_SERVICE_NAME",
					"Oracleサービス名 >> " },
			{ "GUMAMSG_ORACLE_SID",
					"Oracle SID >> " },
			{ "GUMAMSG_TYPE_USERS",
					"ユーザーのタイプ、[USERS] >> " },
			{ "GUMAMSG_LIST_USERSLIST",
					"ユーザーのリスト、[USERSLIST] >> " },
			{ "GUMAMSG_FILE_USERSFILE",
					"ユーザー指定のファイル、[USERSFILE] >> " },
			{ "GUMAMSG_LOCALHOST_FAIL",
					"ローカル・ホスト名の取得に失敗しました" },
			{ "GUMAMSG_INPUT_ERROR", "入力エラー" },
			{ "GUMAMSG_DBOBJECT_ABSENT",
					"データベース・オブジェクトが不明です" },
			{ "GUMAMSG_DBOBJECT_PRESENT",
					"データベース・オブジェクトが存在します" },
			{ "GUMAMSG_DB_NOTREGISTERED",
					"データベースがディレクトリに登録されていません" },
			{ "GUMAMSG_DB_NOTINDOMAIN", "データベースがドメインに存在しません" },
			{ "GUMAMSG_MULT_ENTRY", "複数のエントリが見つかりました" },
			{ "GUMAMSG_ENTRY_FOUND", "エントリが見つかりました" },
			{ "GUMAMSG_NO_ENTRY", "エントリが見つかりませんでした" },
			{ "GUMAMSG_ATTR_NOTSET", "属性値が不明です" },
			{ "GUMAMSG_ATTR_MISSING", "属性が不明です" },
			{ "GUMAMSG_NICKATTR_EXISTS", "ニックネーム属性が存在します" },
			{ "GUMAMSG_ATTR_EXISTS", "属性が存在します" },
			{ "GUMAMSG_INVALID_VALUE", "無効な値です" },
			{ "GUMAMSG_VALUE_MISMATCH", "値が一致しません" },
			{ "GUMAMSG_VALUE_IGNORE", "値が無視されました" },
			{ "GUMAMSG_NOTUNDER_SEARCHBASES", "検索ベースではありません" },
			{ "GUMAMSG_VERIFIER_FAIL",
					"ベリファイアの生成に失敗しました" },
			{ "GUMAMSG_PROCESS_SUCCESS", "処理に成功しました" },
			{ "GUMAMSG_PROCESS_FAIL", "処理に失敗しました" },
			{ "GUMAMSG_ROOT_ERROR",
					"CDBルート用のUMUはサポートされていません" },
			{ "GUMAMSG_TABLE_SYS", "SYSスキーマでのインタフェース表の作成はできません" },
			{ "GUMAMSG_TABLE_OPTION",
					"次のいずれかを選択してください: [1]表のクリア: [2]表の再作成: [3]内容の再利用" },
			{ "GUMAMSG_PASSWORD_READ", "パスワード入力にはコンソールおよび端末デバイスが必要です" },
			{ "GUMAMSG_PASSWORD_OPTIONS", "パスワードを指定するにはDBALIAS/ENTALIAS/KEYALIASとWALLET_LOCATIONまたは対話型オプションを使用します" },
			{ "GUMAMSG_PASSWORD_WALLET", "ウォレットからパスワードを取得するにはDBALIAS/ENTALIAS/KEYALIASとWALLET_LOCATIONの両方を指定します" },
			{ "GUMAMSG_INVALID_WALLET", "ウォレット・ロケーションが無効です" },
			{ "GUMAMSG_KEYSTORE_PASSWORD",  "キーストア・パスワード >> "},
			{ "GUAMSG_MANDATORY_PARAMETER_MISSING",  "必須パラメータがありません" },	
			{ "GUAMSG_INVALID_LDAP_DN",  "LDAP識別名が無効です" }	
	};

	/**
	 * Returns the shared static array itself rather than a copy, so a caller that changes its rows
	 * changes the texts that every later lookup sees.
	 */
	@Override
	public Object[][] getContents() {
		return s_contents;
	}
}
