set -e
npm ci
mvn -q dependency:copy-dependencies
c=../node_modules/@capacitor/android/capacitor/src/main
mkdir -p target/r
cd target
for a in dependency/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && s="$s -S $d/res" && p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /' dependency/*/res/values/values.xml
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -I dependency/android-all-*.jar -S ../src/main/res -S $c/res $s -A ../src/main/assets -A $c/assets --custom-package com.getcapacitor.android --extra-packages ${p#:} -mJ r -F app.apk
javac -nowarn -d classes -cp 'dependency/*:classes' $(find $c/java r -name '*.java')
cd ..
mvn test
