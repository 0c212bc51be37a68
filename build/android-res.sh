#!/usr/bin/env bash
# Android resource step of the Maven build (generate-sources): unpacks the AARs that maven-dependency-plugin copied
# to target/aars (classes into target/classes, resources into target/aar/<name>), lets Debian's aapt compile the app's
# and the libraries' resources into target/resources.ap_ and the app's R, writes each library's R with the final ids,
# and points Robolectric at the manifest and the resources apk.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
PKG=com.lansalio.chalabazaar
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/r-txt $T/test-classes/com/android/tools
res_args=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes; done
    if [ -d "$dir/res" ]; then
      # aapt v1 rejects some newer resource syntax: rewrite it to the older equivalent.
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  fi
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_ \
  -J $T/generated-sources/r --output-text-symbols $T/r-txt

# Each library's R holds the names of its own R.txt with the values aapt gave them in the final table.
for dir in $T/aar/*/; do
  [ -s "$dir/R.txt" ] || continue
  lib=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$lib" ] && [ "$lib" != "$PKG" ] || continue
  out=$T/generated-sources/r/${lib//.//}
  mkdir -p "$out"
  awk -v pkg="$lib" '
    NR == FNR { key = $2 " " $3; $1 = $2 = $3 = ""; sub(/^ +/, ""); final[key] = $0; next }
    FNR == 1 { print "package " pkg ";\n\npublic final class R {" }
    { key = $2 " " $3; if (!(key in final)) next
      if (!($2 in seen)) { seen[$2] = 1; types[++n] = $2 }
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " final[key] ";\n" }
    END { for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", types[i], body[types[i]]; print "}" }
  ' $T/r-txt/R.txt "$dir/R.txt" > "$out/R.java"
done

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$PKG
PROPS
